/*
 * Colours an activity's status bar with the app's primary colour on API 21 and above; on older
 * versions nothing changes.
 */
package nwpu.yuntui.util;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import nwpu.yuntui.R;

/**
 * 状态栏颜色
 */

public class BarTintChangeColor {
    /**
     * 把状态栏染成标题栏的颜色
     */
    public static void initSystemBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor takes effect only while the window draws the system bar
            // backgrounds, hence this flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimary));
        }
    }
}
