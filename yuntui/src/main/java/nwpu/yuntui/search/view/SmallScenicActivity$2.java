package nwpu.yuntui.search.view;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.view.TrafficNavigationActivity;

/**
 * Acts only on message code 17; any other code falls through to the base Handler.
 */
public class SmallScenicActivity$2 extends Handler {

    public transient static volatile IncrementalChange $change;

    public final SmallScenicActivity this$0;

    public SmallScenicActivity$2(SmallScenicActivity this$0) {
        IncrementalChange incrementalChange = $change;
        // Stored before the $change check, so the outer activity is kept even when construction is
        // forwarded.
        this.this$0 = this$0;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$2;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, this$0});
        }
    }

    public void handleMessage(Message msg) {
        IncrementalChange incrementalChange = $change;
        // With $change set, the call is forwarded and the local body is skipped.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("handleMessage.(Landroid/os/Message;)V", new Object[]{this, msg});
            return;
        }
        switch (msg.what) {
            case 17:
                SmallScenicActivity.access$2100(this.this$0).dismiss();
                Intent intent = new Intent();
                intent.putExtra("Location", SmallScenicActivity.access$000(this.this$0).optString("location").trim());
                intent.setClass(this.this$0.getApplicationContext(), TrafficNavigationActivity.class);
                this.this$0.startActivity(intent);
                return;
            default:
                super.handleMessage(msg);
                return;
        }
    }
}
