/*
 * Sends GET requests to the app server and reports like, dislike and favourite results to detail
 * screens. clickLike, clickTread and clickCollect build an endpoint path from an encoded user
 * value, an id and a type, and pass it to send. send calls get on a new thread and posts a Message
 * to the Handler chosen by getHandler. Those handlers are static fields of the detail activities,
 * so a result reaches a screen only while that field is set. UpdateManager also calls get directly
 * from its own worker thread.
 */
package nwpu.yuntui.util;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import nwpu.yuntui.application.IPAddress;
import nwpu.yuntui.push.view.BluetoothScenicActivity;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;

/**
 * 点赞, 点踩, 收藏的网络请求
 * type: 1 信标, 2 景区, 3 景点; isDetail 为true时把结果发给该类型的详细界面
 * 结果: 收藏 3 成功 / 4 失败或已收藏 (景区界面是 4 / 5), 点赞 5 / 6, 点踩 7 / 8
 */

public class HttpUtil {

    /**点赞*/
    public static void clickLike(String userName, boolean isDetail, int id, int type) {
        // With isDetail false no handler is passed, so the request is still made but its result is
        // dropped.
        send("clickLike?user=" + encode(userName) + "&id=" + id + "&type=" + type, isDetail ? getHandler(type) : null, 5);
    }

    /**点踩*/
    public static void clickTread(String userName, boolean isDetail, int id, int type) {
        send("clickTread?user=" + encode(userName) + "&id=" + id + "&type=" + type, isDetail ? getHandler(type) : null, 7);
    }

    /**收藏*/
    public static void clickCollect(String userPhone, boolean isDetail, int id, int type) {
        // E.g. type 2 sends 4 on success and 5 otherwise; types 1 and 3 send 3 and 4.
        send("clickCollect?phone=" + encode(userPhone) + "&id=" + id + "&type=" + type, isDetail ? getHandler(type) : null, type == 2 ? 4 : 3);
    }

    /**
     * 各类型详细界面的Handler
     */
    private static Handler getHandler(int type) {
        switch (type) {
            case 1:
                return BluetoothScenicActivity.bluetoothScenicHandler;
            case 2:
                return BigScenicActivity.bigScenicHandler;
            case 3:
                return SmallScenicActivity.smallScenicHandler;
            default:
                // Unknown types get null, so send makes the request but sends no message.
                return null;
        }
    }

    /**
     * 在子线程里请求, 服务器回答success时发what, 否则发what+1
     */
    private static void send(final String path, final Handler handler, final int what) {
        new Thread() {
            @Override
            public void run() {
                String result = get(path);
                if (handler != null) {
                    Message message = handler.obtainMessage();
                    // Only the exact body "success" counts; null from a failed request or any
                    // other text sends what+1, e.g. clickTread gives 7 or 8.
                    message.what = "success".equals(result) ? what : what + 1;
                    // The raw body, possibly null, goes with the message for the receiver to
                    // inspect.
                    message.obj = result;
                    handler.sendMessage(message);
                }
            }
        }.start();
    }

    /**
     * GET 服务器上的接口
     *
     * @param path 接口和参数, 如 getScenicAllList
     * @return 服务器回答的文字, 网络错误或服务器拒绝时为null
     */
    public static String get(String path) {
        try {
            // The path is concatenated straight onto the server address from IPAddress.getIP().
            HttpURLConnection connection = (HttpURLConnection) new URL(IPAddress.getIP() + path).openConnection();
            // A connect or read timeout of 5 seconds raises an IOException, which yields null.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // getResponseCode sends the request; any status other than 200 returns null without
            // reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return null;
            }
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int length; (length = inputStream.read(buffer)) > 0; ) {
                outputStream.write(buffer, 0, length);
            }
            inputStream.close();
            connection.disconnect();
            // The body is decoded only after all bytes are collected, so multibyte UTF-8
            // characters split across buffer reads stay intact.
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**参数编码*/
    public static String encode(String value) {
        try {
            // String.valueOf turns null into the text "null" before encoding; e.g. "a b&c" becomes
            // "a+b%26c".
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this unencoded fallback is
            // not reached in practice.
            return value;
        }
    }
}
