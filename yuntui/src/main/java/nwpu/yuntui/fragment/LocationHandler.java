package nwpu.yuntui.fragment;

import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.application.YunTuiApplication;

public class LocationHandler extends Handler {
    public static transient volatile IncrementalChange $change;
    public final PushFragment this$0;

    public LocationHandler(PushFragment this$0) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread,
        // where handleMessage then runs.
        super();
        this.this$0 = this$0;
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/PushFragment$5;Lnwpu/yuntui/fragment/PushFragment;)V", new Object[] { this, this$0 });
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
        PushFragment.access$2100(this$0).setText(YunTuiApplication.CURRENT_CITY);

        // The flag is cleared before the call, so the update with true runs once each time the
        // flag is set.
        if (PushFragment.access$2200(this$0)) {
            //更新云推的状态
            PushFragment.access$2202(this$0, false);
            PushFragment.access$2300(this$0, true);
        }
    }
}
