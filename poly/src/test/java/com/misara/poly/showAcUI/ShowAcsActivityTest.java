/*
 * Tests the activity list on the main screen and the ShowAcsActivity each card opens. openCard
 * signs in, waits until the list holds the test server's three activities, clicks one card and
 * starts the recorded intent. toPageThree moves to the third page, where the sign-up button
 * becomes enabled. The tests check that the page buttons and the pager follow each other, that
 * sign-up needs the right code and is refused a second time, and that love and unlove swap the
 * heart views and update the server's lovers list. The fragment's views are read through static
 * fields of ShowAcThreeFragment.
 */
package com.misara.poly.showAcUI;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P3: 活动页列出服务器的活动卡片, 点击打开活动; P4: 活动页的三页, 凭验证码报名, 关注和取消关注, 返回
 */
@RunWith(RobolectricTestRunner.class)
public class ShowAcsActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 启动后的活动页列出服务器的三个活动, 点第 position 张卡片打开它 */
    private ShowAcsActivity openCard(int position) throws Exception {
        Helper.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ListView cards = (ListView) main.findViewById(R.id.lv_acs);
        // The adapter is set after the server replies, so the test polls until it exists and
        // counts all three items.
        Helper.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 3);
        assertNotNull(Helper.findText(cards, "周末爬华山"));
        assertNotNull(Helper.findText(cards, "已报名 1/10 人"));
        // No item view is passed; the listener receives position as both the position and the id.
        cards.performItemClick(null, position, position);
        return (ShowAcsActivity) Helper.start(shadowOf(main).getNextStartedActivity());
    }

    /** 翻到第三页, 才能报名 */
    private void toPageThree(ShowAcsActivity activity) {
        ((RadioGroup) activity.findViewById(R.id.rg_pages)).check(R.id.rb_third);
        // The pager is allowed to settle before the sign-up button's page-dependent state is read.
        Helper.settle(activity.vpShowAc);
        assertTrue(activity.btSignUp.isEnabled());
    }

    private static void waitForToast(String text) throws InterruptedException {
        Helper.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cardOpensTheActivityWhosePagesFollowTheButtonsAndQuitCloses() throws Exception {
        // Position 2 is the third card. In the sign-up test, this same card is activity 3 on the
        // server, just as position 1 is activity 2 in the love test.
        ShowAcsActivity activity = openCard(2);
        assertEquals("城墙骑行", ((TextView) activity.findViewById(R.id.title_name)).getText().toString());
        assertEquals(0, activity.vpShowAc.getCurrentItem());
        // Sign-up stays disabled on the first two pages.
        assertFalse(activity.btSignUp.isEnabled());
        ((RadioGroup) activity.findViewById(R.id.rg_pages)).check(R.id.rb_second);
        Helper.settle(activity.vpShowAc);
        assertEquals(1, activity.vpShowAc.getCurrentItem());
        // A pager move shows up as the selected state of the matching page button.
        assertTrue(activity.rbTwo.isSelected());
        assertFalse(activity.btSignUp.isEnabled());
        assertNotNull(Helper.findText(activity.vpShowAc, "环城墙骑行一圈, 约两小时。"));
        toPageThree(activity);
        assertEquals(2, activity.vpShowAc.getCurrentItem());
        //滑到第一页, 再点第三页的按钮: 翻回第三页
        activity.vpShowAc.setCurrentItem(0, true);
        Helper.settle(activity.vpShowAc);
        // rbThree is clicked rather than checked through the group: the pager was moved directly,
        // and the click path must still return it to item 2.
        activity.rbThree.performClick();
        Helper.settle(activity.vpShowAc);
        assertEquals(2, activity.vpShowAc.getCurrentItem());

        activity.findViewById(R.id.left_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpNeedsTheRightCodeAndOnlyOnce() throws Exception {
        ShowAcsActivity activity = openCard(2);
        toPageThree(activity);
        // etCode is a static field, so it holds the code field from the fragment that assigned it
        // most recently, here the one in this activity.
        ShowAcThreeFragment.etCode.setText("1234");
        activity.btSignUp.performClick();
        waitForToast("验证码错误");
        // A wrong code only shows a toast; the activity stays open.
        assertFalse(activity.isFinishing());

        ShowAcThreeFragment.etCode.setText("3333");
        activity.btSignUp.performClick();
        waitForToast("报名成功");
        // A correct code finishes the activity and adds user 1 to activity 3's members.
        assertTrue(activity.isFinishing());
        assertTrue(server.server.activity(3).getAsJsonArray("members").contains(new JsonPrimitive(1)));

        // Opening the same card again with the right code must be refused, and members still has
        // exactly one entry, so nobody is added twice.
        ShowAcsActivity again = openCard(2);
        toPageThree(again);
        ShowAcThreeFragment.etCode.setText("3333");
        again.btSignUp.performClick();
        waitForToast("你已经报名了这个活动");
        assertEquals(1, server.server.activity(3).getAsJsonArray("members").size());
    }

    @Test
    public void loveThenUnlove() throws Exception {
        ShowAcsActivity activity = openCard(1);
        toPageThree(activity);
        // Before loving, the empty heart is the one shown.
        assertEquals(View.VISIBLE, ShowAcThreeFragment.imageHeart.getVisibility());
        ShowAcThreeFragment.btLove.performClick();
        waitForToast("关注成功");
        assertEquals(View.VISIBLE, ShowAcThreeFragment.imageHeartFull.getVisibility());
        assertEquals(View.GONE, ShowAcThreeFragment.imageHeart.getVisibility());
        assertEquals(View.VISIBLE, ShowAcThreeFragment.btUnlove.getVisibility());
        assertTrue(server.server.activity(2).getAsJsonArray("lovers").contains(new JsonPrimitive(1)));

        ShowAcThreeFragment.btUnlove.performClick();
        waitForToast("已取消关注");
        assertEquals(View.VISIBLE, ShowAcThreeFragment.imageHeart.getVisibility());
        assertEquals(View.GONE, ShowAcThreeFragment.imageHeartFull.getVisibility());
        assertEquals(View.VISIBLE, ShowAcThreeFragment.btLove.getVisibility());
        assertEquals(0, server.server.activity(2).getAsJsonArray("lovers").size());

        // Unloving an activity that is no longer loved gives the refusal toast instead of a
        // change.
        ShowAcThreeFragment.btUnlove.performClick();
        waitForToast("你没有关注这个活动");
    }
}
