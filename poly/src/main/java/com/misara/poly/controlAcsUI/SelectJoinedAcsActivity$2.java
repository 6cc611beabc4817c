package com.misara.poly.controlAcsUI;

import com.android.tools.fd.runtime.IncrementalChange;

/**
 * Runnable that switches on the refreshing state and then starts a refresh.
 */
public class SelectJoinedAcsActivity$2 implements Runnable {
    public static transient volatile IncrementalChange $change;
    public static final long serialVersionUID = 0L;
    public final SelectJoinedAcsActivity activity;

    public SelectJoinedAcsActivity$2(SelectJoinedAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final IncrementalChange $change = SelectJoinedAcsActivity$2.$change;
        if ($change != null) {
            $change._access$dispatch("run.()V", new Object[]{this});
            return;
        }
        // The refreshing state is set first, then onRefresh() is called directly rather than
        // waiting for a user gesture.
        SelectJoinedAcsActivity.access$000(activity).setRefreshing(true);
        SelectJoinedAcsActivity.access$100(activity).onRefresh();
    }


}
