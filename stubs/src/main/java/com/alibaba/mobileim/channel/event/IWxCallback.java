package com.alibaba.mobileim.channel.event;

/**
 * 替身 (代替阿里即时通讯 SDK 的回调): 即时通讯服务的请求 (如登录) 经它回答结果。
 */
public interface IWxCallback {
    /** 成功, results 是请求的结果 */
    void onSuccess(Object... results);

    /** 进度 (0 到 100) */
    void onProgress(int progress);

    /** 失败: 错误码和说明 */
    void onError(int errCode, String description);
}
