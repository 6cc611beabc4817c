package nwpu.yuntui.push.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import stubs.yuntui.YunTuiServer;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.fragment.PushFragmentTest.BEACON1;
import static nwpu.yuntui.fragment.PushFragmentTest.get;
import static nwpu.yuntui.fragment.PushFragmentTest.hear;
import static nwpu.yuntui.fragment.PushFragmentTest.titles;
import static nwpu.yuntui.fragment.PushFragmentTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y5: 点推荐页的一行打开信标界面 (替身服务器回答): 点赞, 已收藏过的信标再收藏被服务器拒绝, 收藏图标换回未收藏
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothScenicActivityTest {
    private YunTuiServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = new YunTuiServer(app.getString(R.string.server_address));
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void likeCountsOnServerAndRefusedCollectShowsFailure() throws Exception {
        //服务器数据里小云已经收藏了信标 1
        UserInfo user = new UserInfo();
        user.setId(1);
        user.setUserPhone("13800000001");
        user.setUserName("小云");
        YunTuiApplication.db.save(user);
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        hear(BEACON1);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.push_tuijian_list);
        waitFor(() -> titles(list, R.id.push_name).contains("借还书处"));
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BluetoothScenicActivity.class.getName(), intent.getComponent().getClassName());

        BluetoothScenicActivity activity = Robolectric.buildActivity(BluetoothScenicActivity.class, intent).setup().get();
        TextView like = (TextView) activity.findViewById(R.id.bluetooth_comment_like);
        waitFor(() -> "4".equals(like.getText().toString()));
        assertEquals("借还书处", ((TextView) activity.findViewById(R.id.bluetooth_scenic_name)).getText().toString());
        assertEquals("还书很快, 不用排队。", ((TextView) activity.findViewById(R.id.comment_content)).getText().toString());

        activity.findViewById(R.id.bluetooth_comment_like_image).performClick();
        assertEquals("5", like.getText().toString());
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(get("getBluetoothScenicInfo?id=1").contains("\"yes\":5"));

        activity.findViewById(R.id.action_bar_menu).performClick();
        shadowOf(getMainLooper()).idle();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "收藏", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_collect, BluetoothScenicActivity.access$2700(activity).get(1).getResource());
    }
}
