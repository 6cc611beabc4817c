package com.misara.poly.controlAcsUI;

import android.view.View;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Click handler that closes the owning activity.
 */
public class SelectJoinedAcsActivity$1 implements View.OnClickListener {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectJoinedAcsActivity activity;

    public SelectJoinedAcsActivity$1(SelectJoinedAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final IncrementalChange $change = SelectJoinedAcsActivity$1.$change;
        // When a replacement is installed in $change, it handles the click and finish() is not
        // called here.
        if ($change != null) {
            $change._access$dispatch("onClick.(Landroid/view/View;)V", new Object[]{this, v});
            return;
        }
        activity.finish();
    }


}
