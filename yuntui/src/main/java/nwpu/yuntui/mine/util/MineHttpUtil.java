package nwpu.yuntui.mine.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import nwpu.yuntui.application.IPAddress;

/**
 * "我的"模块的网络请求: 登录, 注册, 我的收藏, 我的评论, 最新版本
 * 在调用它的线程里请求服务器, 返回服务器回答的文字, 失败时返回null
 */

public class MineHttpUtil {
    /**登录, 回答 login***用户名, passwordiswrong*** 或 nosuchuser****/
    public static String login(String phone, String password) {
        return get("mine/login?phone=" + encode(phone) + "&password=" + encode(password));
    }

    /**注册, 回答 addnewuser 或 existuser*/
    public static String register(String phone, String password) {
        return get("mine/register?phone=" + encode(phone) + "&password=" + encode(password));
    }

    /**用户收藏的信标和景点 (json数组), 没有时回答 noanycollect*/
    public static String getCollectInfo(String phone) {
        return get("mine/collect?phone=" + encode(phone));
    }

    /**用户写过的评论 (json数组)*/
    public static String getCommentInfo(String phone) {
        return get("mine/comment?phone=" + encode(phone));
    }

    /**最新版本 (json: versionCode, versionName, apk)*/
    public static String getVersionInfo() {
        return get("update/version");
    }

    private static String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(IPAddress.getIP() + path).openConnection();
            connection.setConnectTimeout(5000);
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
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

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }
}
