/*
 * Static helpers shared by the app's Robolectric tests. A JUnit rule starts a YunTuiServer at the
 * app's configured server address before each test and stops it afterwards. Login can be set up by
 * writing the local database and preferences, or by driving LoginActivity. The class also launches
 * activities, fakes nearby BLE beacons, runs the main looper until a condition holds, and reads
 * server answers and view text. Callers run these helpers on the test thread and read views only
 * after waitFor or an idle call returns.
 */
package nwpu.yuntui;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.mine.view.LoginActivity;
import stubs.StubServer;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测试的帮手: 在应用设置的地址上开替身服务器; 登录 (本地数据库或登录界面); 启动主界面的标签页和下一个界面;
 * 身边的信标; 等后台的回答; 直接问服务器; 读控件和列表的文字
 */
public class Helper {
    public static final String BEACON1 = "C4:BE:84:00:00:01";//服务器数据里的信标 1 (借还书处)
    public static final String BEACON2 = "C4:BE:84:00:00:02";//信标 2 (自习室)

    /** 每个测试前开 YunTui 替身服务器 (数据从 seed.json 重新读入), 测试后关掉 */
    public static class Server extends ExternalResource {
        public YunTuiServer server;

        @Override
        protected void before() throws IOException {
            // The address comes from the same string resource the app reads, so the app's requests
            // reach this server with no other wiring.
            server = new YunTuiServer(RuntimeEnvironment.getApplication().getString(R.string.server_address));
            server.start();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** 像登录界面那样: 本地数据库里 id 为 1 的用户 (服务器上的 phone, name) 和 isLogin */
    public static void signIn(String phone, String name) throws Exception {
        // Id 1 is the key that tests later read back with findById.
        UserInfo user = new UserInfo();
        user.setId(1);
        user.setUserPhone(phone);
        user.setUserName(name);
        YunTuiApplication.db.save(user);
        // commit writes synchronously, so the flag is already set when any activity started
        // afterwards reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
    }

    /** 启动应用的主界面, 切到标签页 tab */
    public static ActivityController<MainActivity> startTab(int tab) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) main.get().findViewById(R.id.main_tabs)).check(tab);
        // Idling runs the fragment transactions queued by the tab change, so the chosen tab's
        // fragment and views exist by the time main is returned.
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** 启动 from 刚打开的界面 */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails unless from has started an activity of exactly the expected class;
        // getNextStartedActivity also consumes that intent, so a second call sees the following
        // one.
        assertTrue(intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        // Building with the captured intent hands its extras to the new activity, and setup takes
        // it through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** 在"我的"点登录, 填手机号和密码登录 */
    public static Activity logIn(ActivityController<MainActivity> main, String phone, String password) {
        main.get().findViewById(R.id.mine_register_and_login).performClick();
        Activity login = startNext(main.get(), LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** 登录成功: 登录界面关上, 主界面回到前台 */
    public static void loggedIn(ActivityController<MainActivity> main, String phone, String password) throws InterruptedException {
        Activity login = logIn(main, phone, password);
        // The login answer arrives asynchronously from the server, so the helper polls until the
        // login screen is finishing.
        waitFor(login::isFinishing);
        // Pausing and resuming mimics the main activity coming back to the foreground after the
        // login screen closes.
        main.pause().resume();
    }

    /** 手机支持BLE, 蓝牙开着, 身边有这些信标 (mac), 信号都是 -60 */
    public static void hear(String... macs) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The shadow scanner keeps its results in a private scanResults set, so the field is read
        // by reflection and emptied; without this, beacons from an earlier call would still be
        // reported.
        Set<ScanResult> results = ReflectionHelpers.getField(shadowOf(adapter.getBluetoothLeScanner()), "scanResults");
        results.clear();
        for (String mac : macs) {
            // Each result has no scan record, an RSSI of -60 and a timestamp of 0.
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(adapter.getRemoteDevice(mac), null, -60, 0));
        }
    }

    /** 处理主线程的消息, 直到 done 成立 (至多 10 秒) */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 polls with 50 ms sleeps gives about 10 seconds; the sleep gives background
        // threads time to answer, and idle then runs whatever they posted to the main thread.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // This final check makes a timeout fail the test instead of returning silently.
        assertTrue(done.getAsBoolean());
    }

    /** 直接向服务器要 path, 没有时为 null */
    public static byte[] download(String path) {
        // path is appended to the address as given, so it carries its own query string;
        // try-with-resources closes the stream on every exit.
        try (InputStream in = new URL(RuntimeEnvironment.getApplication().getString(R.string.server_address) + path).openStream()) {
            return StubServer.readAll(in);
        } catch (IOException e) {
            // Any IOException, such as a refused connection or an HTTP error status, becomes null.
            return null;
        }
    }

    /** 直接问服务器, 回答的文字; 没有时为 null */
    public static String get(String path) {
        byte[] answer = download(path);
        return answer == null ? null : new String(answer, StandardCharsets.UTF_8);
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** 列表各行的标题 (nameId 是行里显示标题的控件) */
    public static List<String> titles(ListView list, int nameId) {
        List<String> titles = new ArrayList<>();
        // getView with a null convertView inflates a fresh row for each position, so the titles
        // reflect the adapter's data even for rows that are off screen.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.add(text((TextView) list.getAdapter().getView(i, null, list).findViewById(nameId)));
        }
        return titles;
    }
}
