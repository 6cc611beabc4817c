package com.misara.poly.showAcUI;

import android.view.View;

/**
 * 按钮，返回活动列表
 */
public class ShowAcsActivity$1 implements View.OnClickListener {
    /**
     * Keeps the activity so the click handler can act on it.
     */
    public final ShowAcsActivity activity;

    public ShowAcsActivity$1(ShowAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Only delegates; the actual closing is done by quitActivity.
        activity.quitActivity();
    }
}
