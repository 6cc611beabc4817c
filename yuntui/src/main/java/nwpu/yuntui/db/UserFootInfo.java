/*
 * Holds one footprint row: the setters fill its fields, and toString turns them into a JSON object
 * that uses push-list keys instead of field names.
 */
package nwpu.yuntui.db;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的足迹: 推送过的信标信息, 按用户名存
 */

public class UserFootInfo {
    private int jsonId;//信标id
    private String userName;
    private String mac;
    private String title;
    private String sightName;
    private String smallType;
    private String bigType;
    private String pushTime;
    private String image;
    private String address;
    private String location;
    private int commentNumber;

    public void setJsonId(int jsonId) {
        this.jsonId = jsonId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSightName(String sightName) {
        this.sightName = sightName;
    }

    public void setSmallType(String smallType) {
        this.smallType = smallType;
    }

    public void setBigType(String bigType) {
        this.bigType = bigType;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    /**
     * 转成推送列表一行的json (PushFragment 读回来), 键和推送列表的键相同
     */
    @Override
    public String toString() {
        // Fields map to renamed keys: sightName goes under outline, smallType under usepoint,
        // bigType under content and pushTime under distance, so readers must use those keys.
        JSONObject jsonObject = new JSONObject();
        try {
            // The two int fields are always written, as 0 when never set.
            jsonObject.put("id", jsonId);
            // org.json drops a key whose value is null, so unset String fields are missing from
            // the output rather than present as null.
            jsonObject.put("userName", userName);
            jsonObject.put("mac", mac);
            jsonObject.put("title", title);
            jsonObject.put("outline", sightName);
            jsonObject.put("usepoint", smallType);
            jsonObject.put("content", bigType);
            jsonObject.put("distance", pushTime);
            jsonObject.put("image", image);
            jsonObject.put("address", address);
            jsonObject.put("location", location);
            jsonObject.put("comment", commentNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
