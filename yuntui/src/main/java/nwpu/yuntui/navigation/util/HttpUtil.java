package nwpu.yuntui.navigation.util;

import android.os.Handler;
import android.os.Message;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import nwpu.yuntui.application.IPAddress;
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
        try {
            getGuideList("?type=" + URLEncoder.encode(type, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 取全部类别的指南
     */
    public static void getAllTypeGuideInfo() {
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
                Message msg = handler.obtainMessage();
                try {
                    msg.obj = get("guide/getGuide?id=" + id);
                    msg.what = 3;
                } catch (IOException e) {
                    msg.what = 2;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * 把服务器返回的指南数组转成列表, 每项有 id, title, type, updateTime
     */
    public static ArrayList<HashMap<String, Object>> getJsonArrayGuideList(JSONArray jsonArray) throws JSONException {
        ArrayList<HashMap<String, Object>> guideList = new ArrayList<HashMap<String, Object>>();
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
                try {
                    msg.obj = get("guide/getGuideList" + query);
                    msg.what = NavigationFragment.UPDATE_GUIDE_LISTVIEW;
                } catch (IOException e) {
                    msg.what = NavigationFragment.NO_RESULT;
                }
                handler.sendMessage(msg);
            }
        }.start();
    }

    private static String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(IPAddress.getIP() + path).openConnection();
        try {
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int length; (length = inputStream.read(buffer)) > 0; ) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            return outputStream.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
