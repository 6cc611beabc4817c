/*
 * Fetches freshman guide data from the server on background threads and hands the replies to
 * static handlers owned by the guide screens. Each request starts a new Thread, calls the shared
 * nwpu.yuntui.util.HttpUtil.get and sends one Message whose obj is the raw reply; the what code
 * depends on whether that reply is null. The screens' static handlers must be assigned before a
 * request starts, because the threads read them without a null check. getJsonArrayGuideList turns
 * a parsed list reply into rows for display.
 */
package nwpu.yuntui.navigation.util;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.fragment.NavigationFragment;
import nwpu.yuntui.navigation.view.GuideActivity;

/**
 * 新生指南的网络请求
 * 指南列表交给NavigationFragment.guideHandler, 一篇指南交给GuideActivity.guideHandler
 */

public class HttpUtil {
    /**
     * 取一个类别的指南
     */
    public void getGuideTypeInfo(String type) {
        // The type is URL-encoded before it is appended, so spaces or Chinese text stay valid in
        // the query.
        getGuideList("?type=" + nwpu.yuntui.util.HttpUtil.encode(type));
    }

    /**
     * 取全部类别的指南
     */
    public static void getAllTypeGuideInfo() {
        // An empty query asks for the list with no type filter.
        getGuideList("");
    }

    /**
     * 取一篇指南, 成功时 what=3 (obj是服务器返回的json), 失败时 what=2
     */
    public static void getGuideInfo(final int id) {
        new Thread() {
            @Override
            public void run() {
                Handler handler = GuideActivity.guideHandler;
                // obtainMessage binds the message to this handler, so sendMessage delivers it on
                // the handler's own thread rather than on this worker.
                Message msg = handler.obtainMessage();
                msg.obj = nwpu.yuntui.util.HttpUtil.get("guide/getGuide?id=" + id);
                msg.what = msg.obj != null ? 3 : 2;
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 把服务器返回的指南数组转成列表, 每项有 id, title, type, updateTime
     */
    public static ArrayList<HashMap<String, Object>> getJsonArrayGuideList(JSONArray jsonArray) throws JSONException {
        ArrayList<HashMap<String, Object>> guideList = new ArrayList<HashMap<String, Object>>();
        // getJSONObject throws if an element is not an object, which aborts the whole conversion;
        // missing fields inside an object become 0 or an empty string instead.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("id", jsonObject.optInt("id"));
            map.put("title", jsonObject.optString("title"));
            map.put("type", jsonObject.optString("type"));
            map.put("updateTime", jsonObject.optString("updateTime"));
            guideList.add(map);
        }
        return guideList;
    }

    /**
     * 在子线程里取指南列表, 成功时 UPDATE_GUIDE_LISTVIEW (obj是json数组), 失败时 NO_RESULT
     */
    private static void getGuideList(final String query) {
        new Thread() {
            @Override
            public void run() {
                Handler handler = NavigationFragment.guideHandler;
                Message msg = handler.obtainMessage();
                // query is either empty or starts with "?type=", so it can be appended straight to
                // the path.
                msg.obj = nwpu.yuntui.util.HttpUtil.get("guide/getGuideList" + query);
                msg.what = msg.obj != null ? NavigationFragment.UPDATE_GUIDE_LISTVIEW : NavigationFragment.NO_RESULT;
                handler.sendMessage(msg);
            }
        }.start();
    }
}
