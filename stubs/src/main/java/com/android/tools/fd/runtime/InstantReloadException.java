package com.android.tools.fd.runtime;

/**
 * 替身: Instant Run 运行时找不到补丁方法时抛出的异常。
 */
public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
