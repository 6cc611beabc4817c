package com.android.tools.fd.runtime;

/**
 * 替身: Instant Run 运行时的补丁接口。
 * 应用里的 $change 字段一直是 null, 所以这里只需要被调用的两个方法能编译。
 */
public interface IncrementalChange {
    Object _access$dispatch(String signature, Object... args);

    Object access$dispatch(String signature, Object... args);
}
