/*
 * Defines the success status code and one generic failure message for every status.
 */
package nwpu.yuntui.util;

/**
 * 接口返回的状态码
 */

public class ErrorConstant {
    /**请求成功*/
    public static final int API_SUCCESS = 200;

    /**
     * @return 请求失败的提示
     */
    public static String getMessage(int status) {
        return "请求失败，请稍后重试";
    }
}
