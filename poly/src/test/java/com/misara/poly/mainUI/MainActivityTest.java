/*
 * Covers MainActivity. With a signed-in user, the IM login succeeds, a success toast appears, and
 * five fragments are added in tab order with MainFragment visible first; checking a tab switches
 * which fragment is visible. Without a local user, the login fails, a failure toast appears, no
 * fragments are added and the tab bar is GONE. The last test returns a picked PNG through an
 * ACTION_PICK result, then waits until the test server's user 1 records it as 1.jpg with identical
 * bytes while user 2 is left untouched.
 */
package com.misara.poly.mainUI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RadioGroup;

import com.misara.poly.Helper;
import com.misara.poly.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P1: 主界面登录即时通讯, 成功后有五个标签页, 失败时提示; P2: 换头像, 上传后用户信息记着它
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void imLoginBuildsFiveTabsAndTabsSwitch() {
        Helper.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The IM login answers through a Runnable posted to the main looper, so the toast and
        // fragments exist only after this idle.
        shadowOf(getMainLooper()).idle();

        assertEquals("即时通讯功能初始化成功", ShadowToast.getTextOfLatestToast());
        List<Fragment> tabs = activity.getSupportFragmentManager().getFragments();
        // The indices below depend on the order in which the fragments were added: control, tribe,
        // main, person, setting.
        assertEquals(5, tabs.size());
        assertTrue(tabs.get(0) instanceof ControlFragment);
        assertTrue(tabs.get(1) instanceof TribeFragment);
        assertTrue(tabs.get(2) instanceof MainFragment);
        assertTrue(tabs.get(3) instanceof PersonFragment);
        assertTrue(tabs.get(4) instanceof SettingFragment);
        assertTrue(tabs.get(2).isVisible());
        assertFalse(tabs.get(4).isVisible());

        ((RadioGroup) activity.findViewById(R.id.main_tabs)).check(R.id.tab_setting);
        // Fragment transactions committed with commit() run later on the main looper, so
        // visibility changes only after idling.
        shadowOf(getMainLooper()).idle();
        assertTrue(tabs.get(4).isVisible());
        assertFalse(tabs.get(2).isVisible());
    }

    @Test
    public void imLoginFailureShowsNoTabs() {
        //本机没有用户, 即时通讯的帐号为空
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertEquals("即时通讯功能初始化失败", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertEquals(View.GONE, activity.findViewById(R.id.main_tabs).getVisibility());
    }

    @Test
    public void newHeadImageIsUploadedAndStoredWithTheUser() throws Exception {
        Helper.signIn();
        MainActivity activity = Helper.startTab(R.id.tab_person).get();

        activity.findViewById(R.id.person_head).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picked = new File(activity.getFilesDir(), "picked.png");
        // An 8x8 PNG is written into the app's files so the returned Uri points at a real,
        // readable image.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the pick result straight back to the activity as if the gallery had returned this
        // file's Uri; the upload is expected to start from this result.
        shadowOf(activity).receiveResult(pick.intent, MainActivity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // The upload and the user update finish asynchronously, so the server's user record is
        // polled.
        Helper.waitFor(() -> server.server.user(1).has("headimage"));
        assertEquals("1.jpg", server.server.user(1).get("headimage").getAsString());
        // The name is still 小明, so saving the head image must not overwrite the user's other
        // fields.
        assertEquals("小明", server.server.user(1).get("name").getAsString());
        // The image is fetched back from the server's images/1.jpg and compared byte for byte with
        // the picked file.
        assertArrayEquals(Files.readAllBytes(picked.toPath()),
                new java.net.URL(activity.getString(R.string.server_address) + "images/1.jpg").openStream().readAllBytes());
        // Only the signed-in user 1 may gain a headimage.
        assertNull(server.server.user(2).get("headimage"));
    }
}
