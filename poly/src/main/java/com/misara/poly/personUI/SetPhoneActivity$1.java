package com.misara.poly.personUI;

import android.view.View;

/**
 * Any click finishes the owning activity; this listener sends and keeps nothing.
 */
public class SetPhoneActivity$1 implements View.OnClickListener {

    public final SetPhoneActivity activity;

    public SetPhoneActivity$1(SetPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
