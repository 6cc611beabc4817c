package com.misara.poly.personUI;

import android.view.View;

/**
 * Any click finishes the owning activity; this listener sends and keeps nothing.
 */
public class SetSexActivity$1 implements View.OnClickListener {

    public final SetSexActivity activity;

    public SetSexActivity$1(SetSexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
