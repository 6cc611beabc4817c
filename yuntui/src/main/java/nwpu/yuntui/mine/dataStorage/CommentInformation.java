/*
 * Holds one comment's author, avatar, text, time and star rating, and turns a server reply into a
 * list of them. getCommentList parses the reply as a JSON array and builds one object per element,
 * in array order.
 */
package nwpu.yuntui.mine.dataStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条评论
 */

public class CommentInformation {
    private String userName;//评论人
    private String userImage;//评论人头像
    private String content;//评论内容
    private String commentTime;//评论时间
    private int stars;//评分

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImage() {
        return userImage;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    /**
     * 服务器回答的评论数组转成评论列表
     */
    public static List<CommentInformation> getCommentList(String result) throws JSONException {
        List<CommentInformation> commentInformations = new ArrayList<CommentInformation>();
        // Throws JSONException if result is not a JSON array, so a non-array reply fails the whole
        // call; an empty array yields an empty list.
        JSONArray jsonArray = new JSONArray(result);
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws if an element is not an object, so a single bad element also
            // fails the call.
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            CommentInformation commentInformation = new CommentInformation();
            // optString and optInt do not throw on a missing key: absent text fields become empty
            // strings and an absent stars becomes 0.
            commentInformation.setUserName(jsonObject.optString("username"));
            commentInformation.setUserImage(jsonObject.optString("userimage"));
            commentInformation.setContent(jsonObject.optString("content"));
            commentInformation.setCommentTime(jsonObject.optString("commenttime"));
            commentInformation.setStars(jsonObject.optInt("stars"));
            commentInformations.add(commentInformation);
        }
        return commentInformations;
    }
}
