package nwpu.yuntui.push.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import nwpu.yuntui.application.IPAddress;

/**
 * 推荐界面连接服务器获取相关数据的工具类
 * 在子线程里请求服务器, 结果发给各界面的Handler
 */

public class PushHttpUtil {
    private Context mContext;

    public PushHttpUtil(Context context) {
        mContext = context;
    }

    /**
     * GET 服务器上的接口
     *
     * @param path 接口和参数, 如 getBluetoothInfo?mac=...
     * @return 服务器回答的文字, 网络错误或服务器拒绝时为null
     */
    static String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(IPAddress.getIP() + path).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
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
            return outputStream.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**参数编码*/
    static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
