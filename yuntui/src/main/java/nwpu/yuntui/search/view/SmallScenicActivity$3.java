package nwpu.yuntui.search.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.lib.ContextMenuDialogFragment;

/**
 * Click listener whose action uses only static members of SmallScenicActivity; onClick never reads
 * the stored outer instance.
 */
public class SmallScenicActivity$3 implements View.OnClickListener {

    public transient static volatile IncrementalChange $change;

    public final SmallScenicActivity this$0;

    public SmallScenicActivity$3(SmallScenicActivity this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$3;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, this$0});
        }
    }

    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // A set $change takes the call, and the show below is skipped.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
            return;
        }
        SmallScenicActivity.access$2300().show(SmallScenicActivity.access$2200(), ContextMenuDialogFragment.TAG);
    }
}
