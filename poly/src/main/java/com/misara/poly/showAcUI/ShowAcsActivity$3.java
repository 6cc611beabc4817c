package com.misara.poly.showAcUI;

import android.support.v4.view.ViewPager;

/**
 * 页面切换时同步按钮的选中状态
 */
public class ShowAcsActivity$3 implements ViewPager.OnPageChangeListener {
    public final ShowAcsActivity activity;

    public ShowAcsActivity$3(ShowAcsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Page selection is not used; syncing is done in onPageScrollStateChanged.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Buttons are synced only when the pager enters the settling state. A page change that
        // never settles leaves the selection unchanged.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            switch (activity.vpShowAc.getCurrentItem()) {
                case 0:
                    activity.rbOne.setSelected(true);
                    activity.rbOne.setChecked(true);
                    activity.rbTwo.setSelected(false);
                    activity.rbThree.setSelected(false);
                    activity.btSignUp.setEnabled(false);
                    break;
                case 1:
                    activity.rbOne.setSelected(false);
                    activity.rbTwo.setSelected(true);
                    activity.rbTwo.setChecked(true);
                    activity.rbThree.setSelected(false);
                    activity.btSignUp.setEnabled(false);
                    break;
                case 2:
                    activity.rbOne.setSelected(false);
                    activity.rbTwo.setSelected(false);
                    activity.rbThree.setSelected(true);
                    activity.rbThree.setChecked(true);
                    // Sign-up is enabled only on page 2; pages 0 and 1 disable it.
                    activity.btSignUp.setEnabled(true);
                    break;
                // Any other index leaves the buttons as they are.
                default:
                    break;
            }
        }
    }
}
