package nwpu.yuntui.search.view;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Click listener that acts like the system back action on the outer activity.
 */
public class SmallScenicActivity$4 implements View.OnClickListener {

    public transient static volatile IncrementalChange $change;

    public final SmallScenicActivity this$0;

    public SmallScenicActivity$4(SmallScenicActivity this$0) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = this$0;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lnwpu/yuntui/search/view/SmallScenicActivity$4;Lnwpu/yuntui/search/view/SmallScenicActivity;)V", new Object[]{this, this$0});
        }
    }

    public void onClick(View view) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When $change is set it handles the click instead, so onBackPressed is not called
            // here.
            incrementalChange._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, view});
        } else {
            this.this$0.onBackPressed();
        }
    }
}
