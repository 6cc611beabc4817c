/*
 * Drives the settings screen under Robolectric, reaching it from the main activity's mine tab. One
 * test opens each info screen and backs out of it. The other two run the update check through its
 * notice dialog and then its download dialog. checkUpdate and click are shared steps, and click
 * idles the main looper after every press so the work a dialog posts runs before the next
 * assertion. The update tests judge the download by the APK file's length against 524288 bytes.
 */
package nwpu.yuntui.setting;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.ProgressBar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.Helper;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y23: 设置里的关于, 协议, 反馈 (返回按钮); 检查更新: 服务器的版本 (2) 比本机 (1) 新, 下载安装包 (进度) 后安装, 取消就停下
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /**
     * Where the download is expected to land; the install intent must point at this path, and both
     * update tests read its length.
     */
    private final File apk = new File(Environment.getExternalStorageDirectory(), "download/YunTui.apk");

    /**
     * Reaches settings the way a user does: the mine tab, then the settings row, then the activity
     * that the click started.
     */
    private SettingActivity openSetting() {
        MainActivity main = startTab(R.id.main_tab_mine).get();
        main.findViewById(R.id.mine_setting).performClick();
        return startNext(main, SettingActivity.class);
    }

    /** 检查更新, 服务器的版本新, 提示更新 */
    private AlertDialog checkUpdate(SettingActivity setting) throws Exception {
        // Storage is marked mounted before the click, so the update path sees writable storage for
        // the APK.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        setting.findViewById(R.id.setting_update).performClick();
        // The version check answers asynchronously, so the test polls until a dialog exists rather
        // than reading it at once.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("软件更新", shadowOf(notice).getTitle().toString());
        return notice;
    }

    /** 点对话框的按钮 */
    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs what the click posted to the main looper, such as the dismissal or the next dialog,
        // before the caller checks state.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aboutAgreementAndFeedbackGoBack() {
        SettingActivity setting = openSetting();
        int[] rows = {R.id.setting_about, R.id.setting_agreement, R.id.setting_feedback};
        Class<?>[] screens = {AboutYuntuiActivity.class, AgreementActivity.class, FeedbackActivity.class};
        // rows and screens are parallel arrays, so index i pairs a settings row with the activity
        // it must open.
        for (int i = 0; i < rows.length; i++) {
            setting.findViewById(rows[i]).performClick();
            Activity screen = startNext(setting, screens[i].asSubclass(Activity.class));
            screen.findViewById(R.id.dcs_title_back).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void newerVersionDownloadsWithProgressThenInstalls() throws Exception {
        SettingActivity setting = openSetting();
        click(checkUpdate(setting), DialogInterface.BUTTON_POSITIVE);
        AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("正在更新", shadowOf(download).getTitle().toString());
        // The installer is started only after the download ends, so waiting for it also waits for
        // the file.
        waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null);
        Intent install = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getAbsolutePath(), install.getData().getPath());
        // A full length together with progress 100 shows that the whole file arrived before the
        // dialog closed.
        assertEquals(524288, apk.length());
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.update_progress)).getProgress());
        assertTrue(!download.isShowing());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        SettingActivity setting = openSetting();
        AlertDialog notice = checkUpdate(setting);
        //下载线程每读一段就给主线程发消息; 拿着主线程的消息队列, 线程就停在第一段上, 取消一定在下载完之前
        synchronized (getMainLooper().getQueue()) {
            click(notice, DialogInterface.BUTTON_POSITIVE);
            AlertDialog download = ShadowAlertDialog.getLatestAlertDialog();
            click(download, DialogInterface.BUTTON_NEGATIVE);
            assertTrue(!download.isShowing());
        }
        // After the queue lock is released the download thread may post again. Half a second of
        // real time and a looper idle flush those messages, so a late message that started the
        // installer would still be caught.
        Thread.sleep(500);
        shadowOf(getMainLooper()).idle();
        assertNull(shadowOf(setting).getNextStartedActivity());
        assertTrue(apk.length() < 524288);
    }
}
