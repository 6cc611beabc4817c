package nwpu.yuntui;

import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 搜索页和景区景点界面的测试工具: 替身服务器, 登录, 等待
 */
public class ScenicHelper {
    /** 每个测试开一个新的替身服务器 (数据从 seed.json 重新读入) */
    public static class Server extends ExternalResource {
        private YunTuiServer server;

        @Override
        protected void before() throws Throwable {
            Application app = RuntimeEnvironment.getApplication();
            server = new YunTuiServer(app.getString(R.string.server_address));
            server.start();
        }

        @Override
        public void after() {
            server.stop();
        }
    }

    /** 像登录界面那样: 本地数据库里 id 为 1 的用户 (服务器上的 小云) 和 isLogin */
    public static void logIn() throws Exception {
        UserInfo user = new UserInfo();
        user.setId(1);
        user.setUserPhone("13800000001");
        user.setUserPassword("123456");
        user.setUserName("小云");
        YunTuiApplication.db.save(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE)
                .edit().putBoolean("isLogin", true).commit();
    }

    /** 处理主线程的消息, 直到条件成立 (最多 5 秒) */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }
}
