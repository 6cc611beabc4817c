package com.tencent.tauth;

/**
 * 替身: QQ 互联 SDK 的结果回调 (登录服务拿不到): 完成, 出错, 取消。
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError uiError);

    void onCancel();
}
