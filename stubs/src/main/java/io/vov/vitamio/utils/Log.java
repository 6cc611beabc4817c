package io.vov.vitamio.utils;

/**
 * 替身: Vitamio 的日志 (io.vov.vitamio.utils.Log, 库拿不到)。按格式写到安卓的日志里。
 */
public class Log {
    private static final String TAG = "Vitamio";

    public static void d(String msg, Object... args) {
        android.util.Log.d(TAG, String.format(msg, args));
    }

    public static void e(String msg, Object... args) {
        android.util.Log.e(TAG, String.format(msg, args));
    }
}
