package com.tencent.tauth;

/**
 * 替身: QQ 互联 SDK 回调里的错误 (登录服务拿不到)。
 */
public class UiError {
    private final String errorMessage;

    public UiError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return errorMessage;
    }
}
