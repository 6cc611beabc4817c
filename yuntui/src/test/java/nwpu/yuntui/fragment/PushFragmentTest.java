package nwpu.yuntui.fragment;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserFootInfo;
import nwpu.yuntui.db.UserInfo;
import stubs.StubServer;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y2, Y3, Y4: 推荐页 (从应用的启动界面开始, 替身服务器回答)。蓝牙是设备, Robolectric 的蓝牙影子是它的宿主:
 * 加进影子的扫描结果就是身边的信标
 */
@RunWith(RobolectricTestRunner.class)
public class PushFragmentTest {
    public static final String BEACON1 = "C4:BE:84:00:00:01";//服务器数据里的信标 1 (借还书处)
    public static final String BEACON2 = "C4:BE:84:00:00:02";//信标 2 (自习室)

    private YunTuiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new YunTuiServer(app.getString(R.string.server_address));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 手机支持BLE, 蓝牙开着, 身边有这些信标 (mac), 信号都是 -60 */
    public static void hear(String... macs) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        Set<ScanResult> results = ReflectionHelpers.getField(shadowOf(adapter.getBluetoothLeScanner()), "scanResults");
        results.clear();
        for (String mac : macs) {
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice(mac), null, -60, 0));
        }
    }

    /** 等服务器的回答到达主线程 */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** 列表各行的标题 (nameId 是行里显示标题的控件) */
    public static List<String> titles(ListView list, int nameId) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(nameId)).getText().toString());
        }
        return titles;
    }

    static void clickText(Dialog dialog, String text) {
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
    public void heardBeaconsBecomeRowsAndSilentOneDropsOut() throws Exception {
        hear(BEACON1, BEACON2);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.push_tuijian_list);
        waitFor(() -> titles(list, R.id.push_name).containsAll(List.of("借还书处", "自习室")));
        View row = list.getAdapter().getView(titles(list, R.id.push_name).indexOf("借还书处"), null, list);
        assertEquals("图书馆一层", ((TextView) row.findViewById(R.id.push_content)).getText().toString());
        assertEquals(5, (int) ((android.widget.RatingBar) row.findViewById(R.id.push_lights)).getRating());

        hear(BEACON1);
        for (int i = 0; i < 7; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        assertEquals(List.of("借还书处"), titles(list, R.id.push_name));
    }

    @Test
    public void loggedInUserCollectsAndDeletesFromRowMenuAndKeepsFootprint() throws Exception {
        UserInfo user = new UserInfo();
        user.setId(1);
        user.setUserPhone("13800000002");
        user.setUserName("阿推");
        YunTuiApplication.db.save(user);
        app.getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        hear(BEACON2);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) activity.findViewById(R.id.push_tuijian_list);
        waitFor(() -> titles(list, R.id.push_name).contains("自习室"));
        List<UserFootInfo> foot = YunTuiApplication.db.selector(UserFootInfo.class).where("userName", "=", "阿推").findAll();
        assertEquals("自习室", new JSONObject(foot.get(0).toString()).getString("title"));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickText(ShadowDialog.getLatestDialog(), "收藏");
        waitFor(() -> "exist".equals(get("clickCollect?phone=13800000002&id=2&type=1")));

        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        clickText(ShadowDialog.getLatestDialog(), "删除");
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("蓝牙开始搜索", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nearPageListsPlacesNearTheCurrentLocation() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLongitude(108.9137);
        here.setLatitude(34.2463);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ListView list = (ListView) activity.findViewById(R.id.push_near_list);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(List.of("西北工业大学", "图书馆", "航空馆"), titles(list, R.id.near_name));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("1评价", ((TextView) row.findViewById(R.id.nearComment)).getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** 直接问服务器 */
    public static String get(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_address) + path).openConnection();
            return new String(StubServer.readAll(connection.getInputStream()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
