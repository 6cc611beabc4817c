/*
 * Drives the guide screen under Robolectric and checks that its radio buttons and its ViewPager
 * follow each other both ways. Checking rb_first, rb_second or rb_third moves the pager to item 0,
 * 1 or 2, and moving the pager selects the matching button. Last, the visible enter button on the
 * pager's pages is clicked, and the guide must start MainActivity and finish itself.
 */
package com.misara.poly.guideUI;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P1: 引导页的单选按钮和滑动保持一致, 最后一页进入主界面
 */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void radioButtonsAndSwipesMoveTogetherThenEnterMainScreen() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.guide_pager);
        RadioGroup radio = (RadioGroup) activity.findViewById(R.id.guide_radio);

        radio.check(R.id.rb_second);
        assertEquals(1, pager.getCurrentItem());
        radio.check(R.id.rb_third);
        assertEquals(2, pager.getCurrentItem());
        radio.check(R.id.rb_first);
        assertEquals(0, pager.getCurrentItem());
        //滑到第二页, 再点第一页的按钮: 翻回第一页
        pager.setCurrentItem(1, true);
        // Clicked rather than checked through the group: the pager was moved directly, and the
        // click path alone must bring it back to item 0.
        activity.findViewById(R.id.rb_first).performClick();
        assertEquals(0, pager.getCurrentItem());

        pager.setCurrentItem(2, true);
        // The test asserts isSelected, not the RadioGroup's checked state, because selection is
        // what must follow a pager move.
        assertTrue(activity.findViewById(R.id.rb_third).isSelected());
        assertFalse(activity.findViewById(R.id.rb_first).isSelected());

        // Drains queued main-looper work before the pager's child pages are walked.
        shadowOf(getMainLooper()).idle();
        // Each child page is searched for guide_enter and only visible ones are clicked. This
        // assumes every child page holds a guide_enter view.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View enter = pager.getChildAt(i).findViewById(R.id.guide_enter);
            if (enter.getVisibility() == View.VISIBLE) {
                enter.performClick();
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
