/*
 * A single launch test. It reads every beacon mac from the server's seed data and makes the shadow
 * Bluetooth scanner report them. It then launches whichever activity the manifest marks as
 * launcher, waits until the push list holds titled rows, and renders the screen to an image
 * through Screen.show. NATIVE graphics mode lets that render use real drawing.
 */
package nwpu.yuntui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubs.Screen;
import stubs.yuntui.YunTuiServer;


/**
 * 启动命令 (见 README): 开 YunTui 替身服务器, 启动应用的启动界面, 打印界面文字并画成 target/yuntui-start.png。
 * 蓝牙开着, 身边有服务器数据里的信标, 推荐页显示它们
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YunTuiStart {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        //身边的信标: 服务器数据里的每个信标
        List<String> macs = new ArrayList<>();
        // The resource is resolved relative to YunTuiServer's package, and try-with-resources
        // closes it once all macs are read.
        try (InputStream in = YunTuiServer.class.getResourceAsStream("seed.json")) {
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("beacons")
                    .forEach(beacon -> macs.add(beacon.getAsJsonObject().get("mac").getAsString()));
        }
        Helper.hear(macs.toArray(new String[0]));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class is taken from the launch intent rather than named, so the test
        // follows whatever the manifest declares.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().visible().get();
        ListView pushList = (ListView) activity.findViewById(R.id.push_tuijian_list);
        //每一行都有了服务器的标题
        Helper.waitFor(() -> pushList.getAdapter().getCount() == macs.size()
                && !Helper.titles(pushList, R.id.push_name).contains(""));
        Screen.show(activity, "target/yuntui-start.png");
    }
}
