/*
 * Tests the push tab of MainActivity. Beacons heard through the shadow scanner become rows titled
 * from server data. A beacon that stops being heard drops out, then returns when heard again. For
 * a logged-in user, the heard place is saved as a footprint, and the row's long-press menu can
 * collect and delete it. A device without BLE lands on the near page when asked to open Bluetooth.
 * A simulated location fills the near list.
 */
package nwpu.yuntui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import nwpu.yuntui.Helper;
import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserFootInfo;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.BEACON1;
import static nwpu.yuntui.Helper.BEACON2;
import static nwpu.yuntui.Helper.get;
import static nwpu.yuntui.Helper.hear;
import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.titles;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y2, Y3, Y4: 推荐页 (从应用的启动界面开始, 替身服务器回答)。蓝牙是设备, Robolectric 的蓝牙影子是它的宿主:
 * 加进影子的扫描结果就是身边的信标
 */
@RunWith(RobolectricTestRunner.class)
public class PushFragmentTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /**
     * findViewsWithText matches case-insensitive substrings, so each hit is compared exactly
     * before it is clicked; the looper is idled afterwards so the click's effects run.
     */
    private static void clickText(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) {
                view.performClick();
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void heardBeaconsBecomeRowsAndSilentOneDropsOutUntilHeardAgain() throws Exception {
        hear(BEACON1, BEACON2);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.push_tuijian_list);
        // containsAll rather than equality leaves the row order open.
        waitFor(() -> titles(list, R.id.push_name).containsAll(List.of("借还书处", "自习室")));
        // The row is rebuilt at whatever index its title sits, because the order is not fixed.
        View row = list.getAdapter().getView(titles(list, R.id.push_name).indexOf("借还书处"), null, list);
        assertEquals("图书馆一层", text((TextView) row.findViewById(R.id.push_content)));
        assertEquals(5, (int) ((android.widget.RatingBar) row.findViewById(R.id.push_lights)).getRating());

        hear(BEACON1);
        // Seven two-second steps advance the main looper's clock by 14 seconds, running timed
        // messages due in that span; by the end, the silent beacon's row must be gone.
        for (int i = 0; i < 7; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(List.of("借还书处"), titles(list, R.id.push_name));

        hear(BEACON1, BEACON2);
        // One two-second step runs pending delayed work, then waitFor allows time for the server
        // reply that restores the row.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(() -> titles(list, R.id.push_name).contains("自习室"));
    }

    @Test
    public void loggedInUserCollectsAndDeletesFromRowMenuAndKeepsFootprint() throws Exception {
        signIn("13800000002", "阿推");
        hear(BEACON2);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.push_tuijian_list);
        waitFor(() -> titles(list, R.id.push_name).contains("自习室"));
        // The footprint is looked up by the user name from signIn; its toString is parsed as JSON,
        // whose title must be the heard place.
        List<UserFootInfo> foot = YunTuiApplication.db.selector(UserFootInfo.class).where("userName", "=", "阿推").findAll();
        assertEquals("自习室", new JSONObject(foot.get(0).toString()).getString("title"));

        // The long-click listener is called directly for row 0, the only row, which opens the row
        // menu dialog.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickText(ShadowDialog.getLatestDialog(), "收藏");
        // The test asks the server directly and waits until it answers exist for this phone, id
        // and type.
        waitFor(() -> "exist".equals(get("clickCollect?phone=13800000002&id=2&type=1")));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        // Delete opens a confirmation dialog, which the next line accepts.
        clickText(ShadowDialog.getLatestDialog(), "删除");
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("蓝牙开始搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneWithoutBleStaysOnNearPageWhenAskedToOpenBluetooth() {
        // hear is not called, so the package manager does not report BLE for this test.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.push_push_image_button).performClick();
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // Page index 1 of the pager is the near page.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.tuijian_view_page)).getCurrentItem());
    }

    @Test
    public void nearPageListsPlacesNearTheCurrentLocation() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(108.9137);
        here.setLatitude(34.2463);
        // simulateLocation delivers this fix to listeners registered with the location manager.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ListView list = (ListView) activity.findViewById(R.id.push_near_list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(List.of("西北工业大学", "图书馆", "航空馆"), titles(list, R.id.near_name));
        View row = list.getAdapter().getView(1, null, list);
        // Row 1's comment text is checked exactly as displayed.
        assertEquals("1评价", text((TextView) row.findViewById(R.id.nearComment)));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
