package com.misara.poly.showAcUI;

import android.widget.RadioGroup;

/**
 * 根据选中的按钮切换ViewPager页面
 */
public class ShowAcsActivity$2 implements RadioGroup.OnCheckedChangeListener {
    public final ShowAcsActivity activity;

    public ShowAcsActivity$2(ShowAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Any checked id other than the two matched here selects page 2, including -1 when the
        // group is cleared.
        if (i == 2131624127) {
            activity.vpShowAc.setCurrentItem(0);
        } else if (i == 2131624128) {
            activity.vpShowAc.setCurrentItem(1);
        } else {
            activity.vpShowAc.setCurrentItem(2);
        }
    }
}
