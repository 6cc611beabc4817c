/*
 * Static helper that reports whether external storage is mounted with read and write access.
 */
package nwpu.yuntui.mine.util;

import android.os.Environment;

/**
 * 工具
 */

public class Tools {
    /**
     * @return 有可用的SD卡时为true
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
