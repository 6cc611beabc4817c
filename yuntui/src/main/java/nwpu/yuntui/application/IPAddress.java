package nwpu.yuntui.application;

/**
 * 服务器地址
 * 由YunTuiApplication启动时从设置 (R.string.server_address) 读入
 */

public class IPAddress {
    static String ip;//服务器地址, 以 / 结尾

    /**景点图片和接口的地址前缀*/
    public static String getIP() {
        return ip;
    }

    /**评论头像的地址前缀*/
    public static String getMyIP() {
        return ip;
    }
}
