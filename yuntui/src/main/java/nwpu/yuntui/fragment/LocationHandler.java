/*
 * Handler that, on any message, shows YunTuiApplication.CURRENT_CITY in the fragment's city label.
 * The message's contents and what code are ignored. Only for the first message does it also fetch
 * nearby data.
 */
package nwpu.yuntui.fragment;

import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.application.YunTuiApplication;

public class LocationHandler extends Handler {
    public static transient volatile IncrementalChange $change;
    public final PushFragment fragment;

    public LocationHandler(PushFragment fragment) {
        super();
        this.fragment = fragment;
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/PushFragment$5;Lnwpu/yuntui/fragment/PushFragment;)V", new Object[] { this, fragment });
            return;
        }
    }

    /**
     * 使用主线程的Handler，更新UI
     */
    @Override
    public void handleMessage(Message msg) {
        if ($change != null){
            $change._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[] { this, msg });
            return;
        }
        /* 显示城市名的文本*/
        fragment.cityTextView.setText(YunTuiApplication.CURRENT_CITY);

        // The flag is reset before getNearData(true) is called, so later messages only refresh the
        // city text until the flag is set to true again.
        if (fragment.isFirstGetNearInfo) {
            //更新云推的状态
            fragment.isFirstGetNearInfo = false;
            fragment.getNearData(true);
        }
    }
}
