/*
 * Tests MoreInforActivity opened from the person tab. It shows the phone, address and signature of
 * user 1 fetched from the test server, and each row opens an edit screen whose saved text goes to
 * the server. A changed name is also written to Poly.infoPreference and appears on the person tab
 * after a resume, and a changed phone appears on the next load. When the local user id is not on
 * the server, both the fetch and the edit fail with toasts and the server keeps its values.
 * openMoreInfor keeps the MainActivity controller in main so a test can later pause and resume it.
 */
package com.misara.poly.personUI;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P8: 我的页打开更多资料, 显示服务器上的用户; 修改昵称 (记在用户信息里) 和其他各项, 服务器存下; 服务器拒绝时提示
 */
@RunWith(RobolectricTestRunner.class)
public class PersonTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /**
     * Set by openMoreInfor; the name test uses it to pause and resume the same MainActivity.
     */
    private ActivityController<MainActivity> main;

    /** 从主界面的我的页打开更多资料 */
    private MoreInforActivity openMoreInfor() {
        main = Helper.startTab(R.id.tab_person);
        main.get().findViewById(R.id.person_more).performClick();
        // The MoreInforActivity is built from the intent that the person_more click recorded.
        return (MoreInforActivity) Helper.start(shadowOf(main.get()).getNextStartedActivity());
    }

    /** 等服务器的用户信息到了, 一秒后显示出来 */
    private static void waitForUser(MoreInforActivity more) throws InterruptedException {
        Helper.waitFor(() -> more.userInfo != null);
        // idleFor advances the looper's clock by one second, so the delayed display runs without
        // real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** 在更多资料里点 row, 在打开的修改界面填上 text 并保存 */
    private Activity set(MoreInforActivity more, int row, String text) {
        more.findViewById(row).performClick();
        // Opens whichever edit screen the row's click started; the screen is returned so callers
        // can check whether saving closed it.
        Activity screen = Helper.start(shadowOf(more).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.set_text)).setText(text);
        screen.findViewById(R.id.set_save).performClick();
        return screen;
    }

    @Test
    public void moreInforShowsTheServersUserAndBackCloses() throws InterruptedException {
        Helper.signIn();
        MoreInforActivity more = openMoreInfor();
        waitForUser(more);

        assertEquals("13800000001", ((TextView) more.findViewById(R.id.infor_phone_text)).getText().toString());
        assertEquals("陕西西安", ((TextView) more.findViewById(R.id.infor_address_text)).getText().toString());
        assertEquals("一起出发吧", ((TextView) more.findViewById(R.id.infor_signature_text)).getText().toString());
        more.findViewById(R.id.left_button).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void changedNameReachesTheServerAndThePreferences() throws InterruptedException {
        Helper.signIn();
        MoreInforActivity more = openMoreInfor();
        Activity screen = set(more, R.id.infor_name, "明明");

        // The edit screen closes only after the server accepts the change, so the test polls
        // isFinishing.
        Helper.waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("明明", server.server.user(1).get("name").getAsString());
        assertEquals("明明", Poly.infoPreference.getString("name", ""));
        // The phone is unchanged, so setting the name must not overwrite other fields.
        assertEquals("13800000001", server.server.user(1).get("phone").getAsString());
        //回到我的页, 显示新昵称
        more.finish();
        // Pausing and resuming the same MainActivity must make the person tab show the new name.
        main.pause().resume();
        assertEquals("明明", ((TextView) main.get().findViewById(R.id.person_name)).getText().toString());
    }

    @Test
    public void changedPhoneShowsOnTheNextLoad() throws InterruptedException {
        Helper.signIn();
        MoreInforActivity more = openMoreInfor();
        Activity screen = set(more, R.id.infor_phone, "13900000009");

        Helper.waitFor(screen::isFinishing);
        assertEquals("13900000009", server.server.user(1).get("phone").getAsString());
        // Changing the phone leaves the stored name untouched.
        assertEquals("小明", Poly.infoPreference.getString("name", ""));
        //回到更多资料, 重新取到的是新手机
        MoreInforActivity again = Robolectric.buildActivity(MoreInforActivity.class).setup().get();
        waitForUser(again);
        assertEquals("13900000009", ((TextView) again.findViewById(R.id.infor_phone_text)).getText().toString());
        // User 2 keeps its phone, so only the signed-in user is changed.
        assertEquals("13800000002", server.server.user(2).get("phone").getAsString());
    }

    @Test
    public void refusedRepliesShowTheirMessages() throws InterruptedException {
        //本机的用户不在服务器上
        RuntimeEnvironment.getApplication().getSharedPreferences("info", Context.MODE_PRIVATE).edit()
                .putInt("userid", 9).putString("name", "小明").commit();
        // Helper.signIn is not called here; the local user is the id 9 written into the info
        // preferences above.
        MoreInforActivity more = openMoreInfor();
        Helper.waitFor(() -> "获取用户信息失败".equals(ShadowToast.getTextOfLatestToast()));
        // Advances the clock so the delayed display step runs; the phone text must stay empty.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", ((TextView) more.findViewById(R.id.infor_phone_text)).getText().toString());

        Activity screen = set(more, R.id.infor_sex, "女");
        Helper.waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        // A refused edit keeps the screen open, and the server's sex field stays 男.
        assertFalse(screen.isFinishing());
        assertEquals("男", server.server.user(1).get("sex").getAsString());
    }
}
