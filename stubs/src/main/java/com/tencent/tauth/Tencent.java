package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

/**
 * 替身: QQ 互联 SDK 的入口 (登录服务拿不到)。它不让任何人登录: 登录时把"QQ服务在这里不可用"的错误交给回调。
 */
public class Tencent {
    /**@param appId QQ 互联给应用的 APPID*/
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    /**QQ登录, 结果交给listener*/
    public void login(Activity activity, String scope, IUiListener listener) {
        listener.onError(new UiError("QQ服务在这里不可用"));
    }
}
