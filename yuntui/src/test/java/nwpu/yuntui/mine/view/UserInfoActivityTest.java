/*
 * Checks the profile screen that is reached from the mine tab after login. The avatar test drives
 * the whole gallery path. It taps the head, picks the first dialog item, and answers the resulting
 * GET_CONTENT request with a PNG written to the cache directory. It then compares the bytes of the
 * stored faceImage.jpg in external storage and of the user's head image downloaded from the
 * server. The QQ test checks only the first log line under the UserInfoActivity tag.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.Helper;

import static nwpu.yuntui.Helper.download;
import static nwpu.yuntui.Helper.loggedIn;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y22: 个人信息: 从相册选的头像存为 faceImage.jpg, 上传到服务器; QQ登录的结果记在日志里
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 登录后在"我的"点用户, 打开个人信息 */
    private static Activity openLoggedIn() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        loggedIn(main, "13800000001", "123456");
        main.get().findViewById(R.id.mine_user).performClick();
        return startNext(main.get(), UserInfoActivity.class);
    }

    @Test
    public void headFromGalleryIsUploaded() throws Exception {
        // Storage is marked mounted before the screen starts, since the picked avatar is saved to
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Activity userInfo = openLoggedIn();

        userInfo.findViewById(R.id.userinfo_head).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 0 of the latest dialog is the gallery choice; it must start an activity for result
        // with ACTION_GET_CONTENT.
        shadowOf(dialog).clickOnItem(0);
        Intent pick = shadowOf(userInfo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // An 8 by 8 PNG is enough, because the test compares bytes rather than pixels.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        FileOutputStream out = new FileOutputStream(picked);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The result is delivered for the same intent that was started, so it reaches the matching
        // request; its data URI points at the file just written.
        shadowOf(userInfo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        byte[] image = Files.readAllBytes(picked.toPath());
        // The saved avatar must match the picked bytes exactly, so the picked file is stored
        // unchanged despite the jpg name.
        assertTrue(Arrays.equals(image, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "faceImage.jpg").toPath())));
        //服务器上用户的头像
        waitFor(() -> download("upload/head/13800000001.jpg") != null);
        assertTrue(Arrays.equals(image, download("upload/head/13800000001.jpg")));
    }

    @Test
    public void qqLoginFailureIsLogged() throws Exception {
        Activity userInfo = openLoggedIn();

        userInfo.findViewById(R.id.userinfo_qq).performClick();
        // Only the first entry under this tag is read, so the QQ failure must be the first thing
        // the activity logs.
        assertEquals("登录失败QQ服务在这里不可用", ShadowLog.getLogsForTag("UserInfoActivity").get(0).msg);
    }
}
