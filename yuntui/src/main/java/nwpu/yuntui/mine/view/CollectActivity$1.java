package nwpu.yuntui.mine.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import nwpu.yuntui.mine.dataStorage.CollectInformation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义Handler类，实现handleMessage方法。
 */
public class CollectActivity$1 extends Handler {
    public final CollectActivity collectActivity;

    public CollectActivity$1(CollectActivity collectActivity) {
        this.collectActivity = collectActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        // what 1 carries the raw server reply, 2 means the list was filled and 3 means there are
        // no favourites.
        switch (msg.what) {
            case 1:
                try {
                    // msg.obj must be non-null for case 1.
                    String resultStr = msg.obj.toString();
                    // This sentinel reply is checked before JSON parsing, since it is not a JSON
                    // array.
                    if (resultStr.equals("noanycollect")) {
                        // The follow-up messages go through the static
                        // CollectActivity.collectHandler, so it must be set before a case 1
                        // message arrives.
                        Message msgNull = CollectActivity.collectHandler
                                .obtainMessage();
                        msgNull.what = 3;
                        CollectActivity.collectHandler.sendMessage(msgNull);
                    } else {
                        JSONArray jsonArray = new JSONArray(resultStr);
                        int length = jsonArray.length();
                        for (int i = 0; i < length; i++) {
                            CollectInformation collectInformation = new CollectInformation();
                            // Each array element must be a JSON object, or the cast fails.
                            JSONObject jsonObject = (JSONObject) jsonArray
                                    .get(i);
                            // A non-empty bluetoothname makes type 1. Otherwise, a missing or
                            // empty bigSightId makes type 3 using sightId, and any other value
                            // makes type 2 using bigSightId. Missing numeric keys read as 0.
                            if (jsonObject.optString("bluetoothname").equals(
                                    "") == false) {
                                collectInformation.setSightId(0);
                                collectInformation.setBluetoothId(jsonObject
                                        .optInt("bluetoothId"));
                                collectInformation.setName(jsonObject
                                        .optString("bluetoothname"));
                                collectInformation.setAddress(jsonObject
                                        .optString("dizhi"));
                                collectInformation.setType(1);
                            } else {
                                collectInformation.setName(jsonObject
                                        .optString("sightname"));
                                collectInformation.setAddress(jsonObject
                                        .optString("dizhi"));
                                collectInformation.setBluetoothId(0);
                                if (jsonObject.optString("bigSightId").equals(
                                        "") == true) {
                                    collectInformation.setSightId(jsonObject
                                            .optInt("sightId"));
                                    collectInformation.setType(3);
                                } else {
                                    collectInformation.setSightId(jsonObject
                                            .optInt("bigSightId"));
                                    collectInformation.setType(2);
                                }
                            }
                            collectInformation.setId(jsonObject.optInt("id"));
                            collectInformation.setCollectTime(jsonObject
                                    .optString("collecttime"));
                            collectInformation.setCommentTimes(jsonObject
                                    .optInt("commentNumber"));
                            collectInformation.setImageAddress("");
                            collectInformation.setYes(jsonObject.optInt("yes"));
                            collectInformation.setNo(jsonObject.optInt("no"));
                            collectInformation.setImage(jsonObject
                                    .optString("image"));
                            // Rows are appended to the existing list; nothing here clears it
                            // first.
                            this.collectActivity.collectInformations.add(collectInformation);
                        }
                        // Message 2 is sent only after every row has been added, so the adapter
                        // refresh sees the whole list.
                        Message msgSuc = CollectActivity.collectHandler.obtainMessage();
                        msgSuc.what = 2;
                        CollectActivity.collectHandler.sendMessage(msgSuc);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case 2:
                this.collectActivity.collectAdapter.notifyDataSetChanged();
                this.collectActivity.progressBar.setVisibility(View.GONE);
                this.collectActivity.tvError.setVisibility(View.GONE);
                this.collectActivity.collectListView.setVisibility(View.VISIBLE);
                break;

            case 3:
                this.collectActivity.progressBar.setVisibility(View.GONE);
                this.collectActivity.collectListView.setVisibility(View.GONE);
                this.collectActivity.tvError.setVisibility(View.VISIBLE);
                break;

            default:
                super.handleMessage(msg);
                break;
        }
    }
}
