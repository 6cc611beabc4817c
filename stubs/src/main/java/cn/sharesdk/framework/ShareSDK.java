package cn.sharesdk.framework;

import android.content.Context;

/**
 * 替身: ShareSDK 的入口 (分享服务拿不到)。替身不连任何分享平台, 初始化没有要做的事。
 */
public class ShareSDK {
    public static void initSDK(Context context) {
    }
}
