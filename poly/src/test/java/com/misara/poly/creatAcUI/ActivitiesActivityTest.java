/*
 * Tests the create-activity screen and the note screen, both opened from the control tab through
 * openFromControl. toPage switches pages with the radio group and settles the animation. fill sets
 * text on any EditText in the activity's tree, which only works once that page's views exist. The
 * create test checks that the action button is enabled only on the third page, feeds a picked
 * image through a faked ACTION_PICK result, and compares stub record 4 and the uploaded bytes. The
 * refusal test checks the server's messages and that no record 4 appears.
 */
package com.misara.poly.creatAcUI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;
import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;
import com.misara.poly.createNoteUI.CreateNoteActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P5: 管理页发起活动, 三页, 上传图片后发起, 服务器不收时显示它的理由; P6: 写笔记的两页
 */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 启动后在管理页点 row, 打开的界面 */
    private android.app.Activity openFromControl(int row) {
        Helper.signIn();
        MainActivity main = Helper.startTab(R.id.tab_control).get();
        main.findViewById(row).performClick();
        return Helper.start(shadowOf(main).getNextStartedActivity());
    }

    /** 按单选按钮 rb 翻页 */
    private static ViewPager toPage(android.app.Activity activity, int rb) {
        ((RadioGroup) activity.findViewById(R.id.rg_pages)).check(rb);
        // Checking the radio button alone does not finish the scroll, so settle runs the animation
        // to its end before the pager is returned.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_pages);
        Helper.settle(pager);
        return pager;
    }

    /**
     * Looks the field up in the whole activity, so it can fill fields on pages other than the
     * current one.
     */
    private static void fill(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void createWithAnImageThenTheServerHasIt() throws Exception {
        // The title, time and place fields are filled while the first page is showing, and number
        // and content after moving to the second page.
        ActivitiesActivity activity = (ActivitiesActivity) openFromControl(R.id.control_create_activity);
        fill(activity, R.id.et_title, "秦岭徒步");
        fill(activity, R.id.et_time, "2017-06-10 07:30");
        fill(activity, R.id.et_place, "太平峪口");
        toPage(activity, R.id.rb_second);
        fill(activity, R.id.et_number, "8");
        fill(activity, R.id.et_content, "十公里山路");
        //滑到第一页, 再点之前选中的第二页按钮: 翻回第二页
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_pages);
        // The pager is scrolled to index 0 with animation, then the second-page button is clicked,
        // and the test expects that click to bring the pager back to index 1.
        pager.setCurrentItem(0, true);
        Helper.settle(pager);
        activity.findViewById(R.id.rb_second).performClick();
        Helper.settle(pager);
        assertEquals(1, pager.getCurrentItem());
        // On index 1 the action button is still disabled, and it turns enabled only on the third
        // page.
        assertFalse(activity.findViewById(R.id.bt_action).isEnabled());
        toPage(activity, R.id.rb_third);
        assertTrue(activity.findViewById(R.id.bt_action).isEnabled());
        fill(activity, R.id.et_code, "8888");

        activity.findViewById(R.id.iv_image).performClick();
        // Clicking the image starts an ACTION_PICK request for a result, which the test answers
        // itself.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(activity.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The reply is matched to the recorded request by its intent, and carries RESULT_OK and a
        // file Uri for an 8x8 PNG written to the files dir.
        shadowOf(activity).receiveResult(pick.intent, ActivitiesActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        activity.findViewById(R.id.bt_action).performClick();
        Helper.waitFor(() -> "活动发起成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        // The newly created activity is expected as stub record 4.
        JsonObject created = server.server.activity(4);
        assertEquals("秦岭徒步", created.get("title").getAsString());
        assertEquals(1, created.get("userid").getAsInt());
        assertEquals(8, created.get("number").getAsInt());
        assertEquals("8888", created.get("code").getAsString());
        // Downloads the stored image from server_address + "images/" + the record's image name and
        // requires it to match the picked file byte for byte.
        assertArrayEquals(Files.readAllBytes(picked.toPath()), new java.net.URL(activity.getString(R.string.server_address)
                + "images/" + created.get("image").getAsString()).openStream().readAllBytes());
    }

    @Test
    public void theServerRefusesABadTimeWithItsMessage() throws Exception {
        ActivitiesActivity activity = (ActivitiesActivity) openFromControl(R.id.control_create_activity);
        fill(activity, R.id.et_title, "秦岭徒步");
        fill(activity, R.id.et_time, "明天早上");
        // The time "明天早上" is not in year-month-day hour:minute form, so the server refuses it, its
        // message appears as a toast and the screen stays open.
        toPage(activity, R.id.rb_third);
        activity.findViewById(R.id.bt_action).performClick();
        Helper.waitFor(() -> "活动时间不对, 请按 年-月-日 时:分 填写".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        //同名的活动
        fill(activity, R.id.et_title, "周末爬华山");
        // The fields are now valid, but the title matches the stub's existing created activity, so
        // the server refuses the duplicate and no record 4 is stored.
        fill(activity, R.id.et_time, "2017-06-10 07:30");
        fill(activity, R.id.et_place, "华山");
        fill(activity, R.id.et_number, "5");
        fill(activity, R.id.et_code, "1");
        activity.findViewById(R.id.bt_action).performClick();
        Helper.waitFor(() -> "已有同名的活动".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.server.activity(4));
    }

    @Test
    public void noteHasTwoPagesAndPublishesOnTheSecond() {
        CreateNoteActivity activity = (CreateNoteActivity) openFromControl(R.id.control_create_note);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_pages);
        // The note pager has exactly two pages, and publishing is enabled only on index 1.
        assertEquals(2, pager.getAdapter().getCount());
        assertFalse(activity.findViewById(R.id.bt_action).isEnabled());
        assertTrue(activity.findViewById(R.id.et_title).isShown());

        toPage(activity, R.id.rb_second);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(activity.findViewById(R.id.bt_action).isEnabled());
        // isSelected tests the view's selected state, which is separate from the radio button's
        // checked state.
        assertTrue(activity.findViewById(R.id.rb_second).isSelected());
        toPage(activity, R.id.rb_first);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.findViewById(R.id.bt_action).isEnabled());
    }
}
