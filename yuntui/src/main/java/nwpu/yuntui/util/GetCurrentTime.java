/*
 * Returns the current local time as yyyy-MM-dd HH:mm:ss in 24-hour form, using a fresh formatter
 * on each call.
 */
package nwpu.yuntui.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 当前时间
 */

public class GetCurrentTime {
    /**
     * @return 形如 "2016-05-01 10:30:00", 日期和时间之间是一个空格
     */
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(new Date());
    }
}
