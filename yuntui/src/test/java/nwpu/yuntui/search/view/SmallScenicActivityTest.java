/*
 * Tests SmallScenicActivity, the single-spot screen, against the server. open builds it with a
 * scenicId and waits until the detail include is visible, so tests using it always see loaded
 * data. The like, collect, not-logged-in and share cases use the screen's views and
 * onMenuItemClick. The navigation cases switch Bluetooth through the shadow adapter, press the
 * location button and feed results to the single LE scan callback. They then advance the main
 * looper by IndoorLocation.SCAN_TIME and read which screen opened.
 */
package nwpu.yuntui.search.view;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import nwpu.yuntui.R;
import nwpu.yuntui.Helper;
import nwpu.yuntui.navigation.located.IndoorLocation;
import nwpu.yuntui.view.TrafficNavigationActivity;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.get;
import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y10, Y17: 景点界面显示服务器上的景点; 点赞一次改变服务器上的数目; 收藏; 未登录; 没有加载到的景点不分享; 导航按钮: 室内定位 (收到信标时选择楼层, 否则室外导航)
 */
@RunWith(RobolectricTestRunner.class)
public class SmallScenicActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    private static SmallScenicActivity open(int scenicId) throws Exception {
        Intent intent = new Intent().putExtra("scenicId", scenicId);
        final SmallScenicActivity activity = Robolectric.buildActivity(SmallScenicActivity.class, intent).setup().get();
        // Waiting here spares callers a half-loaded screen, which is why the share test, whose
        // load fails, builds the activity itself.
        waitFor(() -> activity.findViewById(R.id.small_scenic_include).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void likeOncePerVisitChangesServerCount() throws Exception {
        signIn("13800000001", "小云");
        final SmallScenicActivity activity = open(3);//图书馆
        assertEquals("图书馆", text((TextView) activity.findViewById(R.id.small_scenic_name)));
        assertEquals("自习的位置要早点来占。", text((TextView) activity.findViewById(R.id.comment_content)));
        TextView like = (TextView) activity.findViewById(R.id.small_comment_like);
        // The spot starts with 5 likes on the server.
        assertEquals("5", text(like));

        activity.findViewById(R.id.small_comment_like_image).performClick();
        // The label changes at once; the server count is checked only after the success toast.
        assertEquals("6", text(like));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("getSmallScenicInfo?id=3").contains("\"yes\":6"));
        // Only one rating is allowed: after a like the hate button is refused with a toast, read
        // without waiting.
        activity.findViewById(R.id.small_comment_hate_image).performClick();
        assertEquals("您已经对该景点评价过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectIsStoredOnServer() throws Exception {
        signIn("13800000001", "小云");
        SmallScenicActivity activity = open(4);//航空馆
        // Position 1 is collect; the icon turns red at once, before the server replies.
        activity.onMenuItemClick(null, 1);
        assertEquals(R.drawable.ic_collect_red, activity.menuObjects.get(1).getResource());
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // Sending the same collect request to the server again returns exist, which proves the
        // first one was stored.
        assertEquals("exist", get("clickCollect?phone=13800000001&id=4&type=3"));
        activity.onMenuItemClick(null, 1);
        // Read without waiting, so the screen itself refuses a second collect after the first
        // succeeded.
        assertEquals("该信息已经收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notLoggedInCannotLike() throws Exception {
        // No sign-in here: the like is refused with a toast and the count stays at 5.
        SmallScenicActivity activity = open(3);//图书馆
        activity.findViewById(R.id.small_comment_like_image).performClick();
        assertEquals("您尚未登陆", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text((TextView) activity.findViewById(R.id.small_comment_like)));
    }

    @Test
    public void spotThatFailedToLoadHasNothingToShare() throws Exception {
        // The server is stopped before the screen is built, so the spot never loads; open is not
        // used because it waits for the load.
        server.server.stop();
        SmallScenicActivity activity = Robolectric.buildActivity(SmallScenicActivity.class, new Intent().putExtra("scenicId", 3)).setup().get();
        activity.onMenuItemClick(null, 3);//分享
        // Share on a spot that never loaded shows no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    /** 手机的蓝牙适配器 */
    private static ShadowBluetoothAdapter bluetooth(SmallScenicActivity activity) {
        // Shadow of the adapter from the system Bluetooth manager, used to switch Bluetooth on or
        // off.
        return shadowOf(((BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter());
    }

    /** 打开蓝牙, 点导航按钮, 开始室内定位 */
    private static BluetoothAdapter.LeScanCallback clickLocation(SmallScenicActivity activity) {
        // Bluetooth must be on before the click; the last case shows that with it off the screen
        // goes straight to outdoor navigation.
        bluetooth(activity).setEnabled(true);
        activity.findViewById(R.id.small_scenic_location).performClick();
        // The progress dialog stays up during the scan; getSingleLeScanCallback requires exactly
        // one registered scan callback.
        assertTrue(activity.mProgressDialog.isShowing());
        return shadowOf(activity.mBluetoothAdapter).getSingleLeScanCallback();
    }

    /** 扫描时间过去后打开的界面 */
    private static Intent afterScan(SmallScenicActivity activity) {
        // Advancing the looper by exactly SCAN_TIME ends the scan: the dialog closes and the
        // chosen screen starts.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(IndoorLocation.SCAN_TIME));
        assertFalse(activity.mProgressDialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void heardBeaconsOpenFloorChooser() throws Exception {
        SmallScenicActivity activity = open(3);//图书馆
        BluetoothAdapter.LeScanCallback callback = clickLocation(activity);
        //图书馆的三个信标和一个别处的设备
        String[] macs = {"C4:BE:84:00:00:01", "C4:BE:84:00:00:02", "C4:BE:84:00:00:03", "00:11:22:33:44:55"};
        // Matched to macs by index; the strongest signal, -40, comes from a device that is not one
        // of the spot's beacons.
        int[] rssi = {-61, -76, -79, -40};
        for (int i = 0; i < macs.length; i++) {
            // The scan record is empty; the test supplies only the device and its signal strength.
            callback.onLeScan(activity.mBluetoothAdapter.getRemoteDevice(macs[i]), rssi[i], new byte[0]);
        }
        Intent intent = afterScan(activity);
        // Once the scan time has passed, the scan callback must be unregistered.
        assertTrue(shadowOf(activity.mBluetoothAdapter).getLeScanCallbacks().isEmpty());
        // Hearing the spot's beacons leads to the floor chooser, which receives the spot's name
        // and image path as extras.
        assertEquals(FloorChoseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("图书馆", intent.getStringExtra("name"));
        assertEquals("upload/image/spot1.png", intent.getStringExtra("img"));
    }

    @Test
    public void noBeaconHeardOrNoneThereFallsBackToOutdoorNavigation() throws Exception {
        SmallScenicActivity activity = open(3);//图书馆
        // No scan results are fed, so after SCAN_TIME the screen falls back to outdoor navigation
        // with the spot's location.
        clickLocation(activity);
        Intent intent = afterScan(activity);
        assertEquals(TrafficNavigationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("108.9141,34.2468", intent.getStringExtra("Location"));

        //航空馆没有信标: 不扫描, 直接室外导航
        activity = open(4);
        // Spot 4 has no beacons: no scan starts and the progress dialog never shows, so idling the
        // looper is enough to get the navigation intent.
        activity.findViewById(R.id.small_scenic_location).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(shadowOf(activity.mBluetoothAdapter).getLeScanCallbacks().isEmpty());
        assertFalse(activity.mProgressDialog.isShowing());
        assertEquals("108.9129,34.2455", shadowOf(activity).getNextStartedActivity().getStringExtra("Location"));

        //蓝牙没有打开
        activity = open(3);//图书馆
        // With Bluetooth off, clicking goes to outdoor navigation without a scan.
        bluetooth(activity).setEnabled(false);
        activity.findViewById(R.id.small_scenic_location).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(TrafficNavigationActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
