package nwpu.yuntui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "我的"标签页测试的帮手: 开替身服务器, 从启动界面进"我的", 启动下一个界面, 从界面登录, 等后台的回答
 */
public class MineHelper {
    /** 每个测试前开 YunTui 替身服务器, 测试后关掉 */
    public static class Server extends ExternalResource {
        public YunTuiServer server;

        @Override
        protected void before() throws IOException {
            server = new YunTuiServer(RuntimeEnvironment.getApplication().getString(R.string.server_address));
            server.start();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /** 启动应用的主界面, 切到"我的" */
    public static ActivityController<MainActivity> startMineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((RadioGroup) main.get().findViewById(R.id.main_tabs)).check(R.id.main_tab_mine);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** 启动 from 刚打开的界面 */
    public static <T extends Activity> T startNext(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** 在"我的"点登录, 填手机号和密码登录, 回到主界面 */
    public static Activity logIn(ActivityController<MainActivity> main, String phone, String password) throws InterruptedException {
        main.get().findViewById(R.id.mine_register_and_login).performClick();
        Activity login = startNext(main.get(), nwpu.yuntui.mine.view.LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    /** 登录成功: 登录界面关上, 主界面回到前台 */
    public static void loggedIn(ActivityController<MainActivity> main, String phone, String password) throws InterruptedException {
        Activity login = logIn(main, phone, password);
        waitFor(login::isFinishing);
        main.pause().resume();
    }

    /** 处理主线程的消息, 直到 done 成立 (至多 10 秒) */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
