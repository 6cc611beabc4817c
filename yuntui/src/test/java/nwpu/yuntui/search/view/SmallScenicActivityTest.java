package nwpu.yuntui.search.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nwpu.yuntui.R;
import nwpu.yuntui.ScenicHelper;
import nwpu.yuntui.util.HttpUtil;
import nwpu.yuntui.view.TrafficNavigationActivity;

import static nwpu.yuntui.ScenicHelper.text;
import static nwpu.yuntui.ScenicHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y10, Y17: 景点界面显示服务器上的景点; 点赞一次改变服务器上的数目; 收藏; 未登录; 室内外定位的跳转
 */
@RunWith(RobolectricTestRunner.class)
public class SmallScenicActivityTest {
    @Rule
    public ScenicHelper.Server server = new ScenicHelper.Server();

    private static SmallScenicActivity openLibrary() throws Exception {
        return open(3);
    }

    private static SmallScenicActivity open(int scenicId) throws Exception {
        Intent intent = new Intent().putExtra("scenicId", scenicId);
        final SmallScenicActivity activity = Robolectric.buildActivity(SmallScenicActivity.class, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.small_scenic_include).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void likeOncePerVisitChangesServerCount() throws Exception {
        ScenicHelper.logIn();
        final SmallScenicActivity activity = openLibrary();
        assertEquals("图书馆", text((TextView) activity.findViewById(R.id.small_scenic_name)));
        assertEquals("自习的位置要早点来占。", text((TextView) activity.findViewById(R.id.comment_content)));
        TextView like = (TextView) activity.findViewById(R.id.small_comment_like);
        assertEquals("5", text(like));

        activity.findViewById(R.id.small_comment_like_image).performClick();
        assertEquals("6", text(like));
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(HttpUtil.get("getSmallScenicInfo?id=3").contains("\"yes\":6"));
        activity.findViewById(R.id.small_comment_hate_image).performClick();
        assertEquals("您已经对该景点评价过了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectIsStoredOnServer() throws Exception {
        ScenicHelper.logIn();
        SmallScenicActivity activity = open(4);//航空馆
        activity.onMenuItemClick(null, 1);
        assertEquals(R.drawable.ic_collect_red, activity.menuObjects.get(1).getResource());
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("exist", HttpUtil.get("clickCollect?phone=13800000001&id=4&type=3"));
        activity.onMenuItemClick(null, 1);
        assertEquals("该信息已经收藏", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void notLoggedInCannotLike() throws Exception {
        SmallScenicActivity activity = openLibrary();
        activity.findViewById(R.id.small_comment_like_image).performClick();
        assertEquals("您尚未登陆", ShadowToast.getTextOfLatestToast());
        assertEquals("5", text((TextView) activity.findViewById(R.id.small_comment_like)));
    }

    @Test
    public void jmpHandlerOpensFloorChooserOrNavigation() throws Exception {
        SmallScenicActivity activity = openLibrary();
        SmallScenicActivity.jmpHandler.sendEmptyMessage(SmallScenicActivity.INDOOR_S);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FloorChoseActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("图书馆", intent.getStringExtra("name"));
        assertEquals("upload/image/spot1.png", intent.getStringExtra("img"));
        for (int what : new int[]{SmallScenicActivity.INDOOR_F, SmallScenicActivity.OUTDOOR}) {
            SmallScenicActivity.jmpHandler.sendEmptyMessage(what);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(TrafficNavigationActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("108.9141,34.2468", intent.getStringExtra("Location"));
        }
    }
}
