/*
 * Runs server requests for the recommendation, search and beacon-detail screens, each on a new
 * Thread, and delivers the outcome as a Message to that screen's static handler. Replies are JSON
 * text: toMap copies one object's top-level keys into a HashMap, and toList does the same for each
 * object in an array. A null reply from a failed request becomes the string "null" through
 * String.valueOf, which org.json rejects, so failures take the same path as malformed replies. The
 * target handlers must be assigned before a request starts.
 */
package nwpu.yuntui.push.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import nwpu.yuntui.fragment.PushFragment;
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.push.view.PushSearchActivity;
import nwpu.yuntui.util.GetCurrentTime;
import nwpu.yuntui.util.HttpUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐界面连接服务器获取相关数据的工具类
 * 在子线程里请求服务器, 结果发给各界面的Handler
 */

public class PushHttpUtil {

    /**
     * The context is not stored, and the constructor does nothing.
     */
    public PushHttpUtil(Context context) {
    }

    /**
     * 获取扫描到的信标的信息, 发给推荐界面 (UPDATE_PUSH_LISTVIEW);
     * 服务器没有这个信标时发DELETE_PUSH_MAC, 推荐界面删除它
     *
     * @param mac  信标的mac地址
     * @param rssi 信号强度, 换算成灯光
     */
    public void getBluetoothInfo(final String mac, final int rssi) {
        new Thread() {
            @Override
            public void run() {
                // The mac is URL-encoded so that characters such as ':' are escaped in the query.
                String result = HttpUtil.get("getBluetoothInfo?mac=" + HttpUtil.encode(mac));
                Message msg = PushFragment.pushHandler.obtainMessage();
                try {
                    // A reply that is not a JSON object, including a failed request, throws here
                    // and lands in the catch.
                    HashMap<String, Object> map = toMap(new JSONObject(String.valueOf(result)));
                    //推送的时间
                    map.put("distance", GetCurrentTime.getCurrentTime());
                    map.put("isHaveInformation", true);
                    // Signal strength becomes 0 to 5 lights: -75 gives (-75 + 110) / 10 = 3, -60
                    // or stronger gives 5, and -105 gives 0.
                    map.put("lights", BluetoothDeviceType.lightsType(rssi));
                    msg.what = PushFragment.UPDATE_PUSH_LISTVIEW;
                    msg.obj = map;
                } catch (JSONException e) {
                    //服务器没有这个信标或请求失败
                    msg.what = PushFragment.DELETE_PUSH_MAC;
                    // The mac is sent back so the screen can drop that beacon.
                    msg.obj = mac;
                }
                PushFragment.pushHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 获取附近的景点, 发给推荐界面 (UPDATE_NEAR_LISTVIEW), 请求失败时是空列表
     *
     * @param location 当前位置, "经度, 纬度"
     * @param isFirst  是否第一次获取
     */
    public void getNearInfo(final String location, boolean isFirst) {
        new Thread() {
            @Override
            public void run() {
                Message msg = PushFragment.pushHandler.obtainMessage();
                msg.what = PushFragment.UPDATE_NEAR_LISTVIEW;
                // A failed request still sends UPDATE_NEAR_LISTVIEW, with an empty list.
                msg.obj = toList(HttpUtil.get("getNearInfo?location=" + HttpUtil.encode(location)));
                PushFragment.pushHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 按类型搜索景点, 有结果时发给搜索界面 SEARCH_RESULT, 没有时发 NO_RESULT
     *
     * @param type 景点类型, 如 场馆
     */
    public void getTypeInfo(final String type) {
        new Thread() {
            @Override
            public void run() {
                ArrayList<HashMap<String, Object>> list = toList(HttpUtil.get("getTypeInfo?type=" + HttpUtil.encode(type)));
                Message msg = PushSearchActivity.pushSearchHandler.obtainMessage();
                // An empty list covers both no matches and a failed request; the two cannot be
                // told apart here.
                msg.what = list.isEmpty() ? PushSearchActivity.NO_RESULT : PushSearchActivity.SEARCH_RESULT;
                msg.obj = list;
                PushSearchActivity.pushSearchHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 获取信标的详细信息和最新的一条评论, 发给信标界面 (UPDATE_INFO), 失败时发 SERVER_FAIL
     *
     * @param id 信标的id
     */
    public void getBluetoothScenicInfo(final int id) {
        new Thread() {
            @Override
            public void run() {
                String result = HttpUtil.get("getBluetoothScenicInfo?id=" + id);
                Handler handler = BluetoothScenicActivity.bluetoothScenicHandler;
                Message msg = handler.obtainMessage();
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(result));
                    ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
                    // getJSONObject throws if "bluetooth" is missing, which leads to SERVER_FAIL.
                    list.add(toMap(jsonObject.getJSONObject("bluetooth")));
                    //没有评论时为null
                    list.add(jsonObject.isNull("comment") ? null : toMap(jsonObject.getJSONObject("comment")));
                    msg.what = BluetoothScenicActivity.UPDATE_INFO;
                    msg.obj = list;
                } catch (JSONException e) {
                    // obj is left null on failure.
                    msg.what = BluetoothScenicActivity.SERVER_FAIL;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**服务器返回的json数组转成列表, 请求失败 (result为null) 时为空列表*/
    private static ArrayList<HashMap<String, Object>> toList(String result) {
        ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
        try {
            // On any parse failure the list built so far is returned; for example, if the third of
            // three elements is not an object, two rows come back.
            JSONArray jsonArray = new JSONArray(String.valueOf(result));
            for (int i = 0; i < jsonArray.length(); i++) {
                list.add(toMap(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**json对象转成以键为名的HashMap (推荐列表和足迹列表的一行)*/
    public static HashMap<String, Object> toMap(JSONObject jsonObject) throws JSONException {
        HashMap<String, Object> map = new HashMap<String, Object>();
        for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Values are copied as org.json returns them, so nested objects and arrays stay
            // JSONObject and JSONArray, and a JSON null stays JSONObject.NULL.
            map.put(key, jsonObject.get(key));
        }
        return map;
    }
}
