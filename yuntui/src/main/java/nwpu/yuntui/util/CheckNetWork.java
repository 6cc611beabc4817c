/*
 * Reports whether the device has an active network that is also available.
 */
package nwpu.yuntui.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 检查网络
 */

public class CheckNetWork {
    /**
     * @return 有可用的网络连接时为true
     */
    public static boolean getConnectedType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the info is null, which counts as offline.
        return networkInfo != null && networkInfo.isAvailable();
    }
}
