/*
 * Tests the management tab's created, joined and attended lists against the stub server's data.
 * openList signs in, clicks a row on the control tab, starts the list it opens and waits for the
 * expected row count. openFirstRow then opens the first row's ShowAcsActivity on its third page.
 * The tests check toast text, the static views of ShowAcThreeFragment and the stub's activity
 * JSON. They also change the stub mid-test, by stopping it or editing a record, and call
 * refreshListener directly instead of swiping.
 */
package com.misara.poly.controlAcsUI;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.ui.ChattingActivity;
import com.google.gson.JsonPrimitive;
import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;
import com.misara.poly.showAcUI.ShowAcThreeFragment;
import com.misara.poly.showAcUI.ShowAcsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P7: 管理页的我发起的, 参加的, 关注的活动; 点一行打开活动页 (带着这一行的标记), 下拉刷新, 参加的活动长按进入群组;
 * P4: 活动页退出活动
 */
@RunWith(RobolectricTestRunner.class)
public class SelectAcsTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 启动后在管理页点 row, 打开的列表等到有 rows 行 */
    private Activity openList(int row, int rows) throws Exception {
        Helper.signIn();
        MainActivity main = Helper.startTab(R.id.tab_control).get();
        main.findViewById(row).performClick();
        Activity list = Helper.start(shadowOf(main).getNextStartedActivity());
        ListView rowsView = (ListView) list.findViewById(R.id.lv_acs);
        // The adapter is null until the list is filled. The count must equal rows exactly, so an
        // extra row also times out.
        Helper.waitFor(() -> rowsView.getAdapter() != null && rowsView.getAdapter().getCount() == rows);
        return list;
    }

    /** 点第一行, 打开活动页并翻到第三页 */
    private ShowAcsActivity openFirstRow(Activity list) {
        ListView rows = (ListView) list.findViewById(R.id.lv_acs);
        // Child 0 is the first visible row, which is the only row in these tests.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        ShowAcsActivity activity = (ShowAcsActivity) Helper.start(shadowOf(list).getNextStartedActivity());
        ((RadioGroup) activity.findViewById(R.id.rg_pages)).check(R.id.rb_third);
        // Checking rb_third and settling leaves the pager on the third page, where the fragment
        // fields asserted below live.
        Helper.settle((android.support.v4.view.ViewPager) activity.findViewById(R.id.vp_pages));
        return activity;
    }

    @Test
    public void createdRowOpensTheActivityThatItsCreatorCannotExit() throws Exception {
        Activity list = openList(R.id.control_created, 1);
        assertNotNull(Helper.findText(list.findViewById(R.id.lv_acs), "周末爬华山"));
        ShowAcsActivity activity = openFirstRow(list);
        // Rows from the created list pass isHeartGone as true.
        assertTrue(activity.getIntent().getBooleanExtra("isHeartGone", false));
        // btLove and etCode are static, so they hold the views of the most recently created
        // fragment.
        assertEquals(View.GONE, ShowAcThreeFragment.btLove.getVisibility());
        assertEquals(View.GONE, ShowAcThreeFragment.etCode.getVisibility());
        assertNotNull(Helper.findText(activity.getWindow().getDecorView(), "退出活动"));

        activity.findViewById(R.id.bt_action).performClick();
        // The creator's exit is refused with a toast, and the activity stays open.
        Helper.waitFor(() -> "发起活动者不能退出此活动".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        //没有网络时下拉刷新: 刷新的圈也会停下
        server.server.stop();
        ((SelectCreatedAcsActivity) list).swipeRefresh.setRefreshing(true);
        ((SelectCreatedAcsActivity) list).refreshListener.onRefresh();
        // The spinner is switched on by hand before refreshing with the stub stopped. The wait
        // then shows that the failed request turns it off.
        Helper.waitFor(() -> !((SelectCreatedAcsActivity) list).swipeRefresh.isRefreshing());
    }

    @Test
    public void joinedRowExitsAndTheRefreshedListIsEmpty() throws Exception {
        Activity list = openList(R.id.control_joined, 1);
        ShowAcsActivity activity = openFirstRow(list);
        assertEquals("exit", activity.getIntent().getStringExtra("isShowOrExit"));
        activity.findViewById(R.id.bt_action).performClick();
        Helper.waitFor(() -> "已退出活动".equals(ShadowToast.getTextOfLatestToast()));
        // The stub's activity 2 no longer lists member id 1.
        assertFalse(server.server.activity(2).getAsJsonArray("members").contains(new JsonPrimitive(1)));

        //下拉刷新
        ((SelectJoinedAcsActivity) list).refreshListener.onRefresh();
        // After the exit the joined list is empty, so refreshing shows the empty-list toast and
        // stops the spinner.
        Helper.waitFor(() -> "你没有参加任何活动".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(((SelectJoinedAcsActivity) list).swipeRefresh.isRefreshing());

        //又退出一次: 不在活动里, 关掉活动页
        activity.findViewById(R.id.bt_action).performClick();
        // The activity page is still open, and the second exit gets the not-a-member reply, after
        // which the page finishes.
        Helper.waitFor(() -> "你不在这个活动里".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void joinedRowEntersTheTribeChat() throws Exception {
        Activity list = openList(R.id.control_joined, 1);
        ListView rows = (ListView) list.findViewById(R.id.lv_acs);
        // A long press on the first row opens an AlertDialog whose item list is read back below.
        rows.getChildAt(0).performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        ListView items = ((android.app.AlertDialog) menu).getListView();
        assertEquals("进入群组", items.getAdapter().getItem(0).toString());
        items.performItemClick(items.getChildAt(0), 0, 0);

        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries tribe id 2, the same id as the stub activity the joined tests
        // use.
        assertEquals(2, chat.getLongExtra(ChattingActivity.EXTRA_TRIBE_ID, 0));
        // Entering the group adds the signed-in user's name to tribe 2's members.
        assertTrue(YWIMKit.getTribe(2).getMembers().contains("小明"));
    }

    @Test
    public void attendedRowOpensTheLovedActivityForSignUp() throws Exception {
        Activity list = openList(R.id.control_attended, 1);
        assertNotNull(Helper.findText(list.findViewById(R.id.lv_acs), "城墙骑行"));
        ShowAcsActivity activity = openFirstRow(list);
        // The attended row opens in the followed state: full heart, unfollow button and code field
        // all visible.
        assertEquals(View.VISIBLE, ShowAcThreeFragment.imageHeartFull.getVisibility());
        assertEquals(View.VISIBLE, ShowAcThreeFragment.btUnlove.getVisibility());
        assertEquals(View.VISIBLE, ShowAcThreeFragment.etCode.getVisibility());

        //不再关注后, 刷新的列表是空的
        server.server.activity(3).getAsJsonArray("lovers").remove(new JsonPrimitive(1));
        ((SelectAttendedAcsActivity) list).refreshListener.onRefresh();
        // Removing id 1 from activity 3's lovers on the stub stands for unfollowing outside the
        // app, so the refreshed list comes back empty.
        Helper.waitFor(() -> "你没有关注任何活动".equals(ShadowToast.getTextOfLatestToast()));
    }
}
