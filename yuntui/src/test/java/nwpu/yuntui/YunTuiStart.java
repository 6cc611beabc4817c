package nwpu.yuntui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.Screen;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * 启动命令 (见 README): 开 YunTui 替身服务器, 启动应用的启动界面, 打印界面文字并画成 target/yuntui-start.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YunTuiStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        YunTuiServer server = new YunTuiServer(app.getString(R.string.server_address));
        server.start();
        try {
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
            shadowOf(getMainLooper()).idle();
            Screen.show(activity, "target/yuntui-start.png");
        } finally {
            server.stop();
        }
    }
}
