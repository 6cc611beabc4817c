/*
 * Drives BigScenicActivity, the scenic-area screen opened with a scenicId extra, against the
 * server. open builds it through setup. The tests wait for the detail panel to become visible
 * before checking content or clicking. The menu is driven directly through onMenuItemClick by
 * position: 1 is collect, 3 is share and 4 is refresh. Further cases cover share during a refresh,
 * collect with the server stopped, an unknown id, and the area's spot list screen.
 */
package nwpu.yuntui.search.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import nwpu.yuntui.R;
import nwpu.yuntui.Helper;
import nwpu.yuntui.view.TrafficNavigationActivity;

import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y9: 景区界面显示服务器上的景区, 它的景点和最新评论; 景点和位置打开各自的界面; 刷新时的分享等新的回答; 没有网络时收藏失败; 没有的景区关掉界面
 */
@RunWith(RobolectricTestRunner.class)
public class BigScenicActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    private static BigScenicActivity open(int scenicId) {
        Intent intent = new Intent().putExtra("scenicId", scenicId);
        // setup takes the activity through create, start and resume, so loading has begun before
        // any test waits.
        return Robolectric.buildActivity(BigScenicActivity.class, intent).setup().get();
    }

    @Test
    public void showsAreaWithItsSpotAndLatestComment() throws Exception {
        final BigScenicActivity activity = open(1);
        // The detail panel becomes visible, and the loading view gone, only after the area's data
        // arrives.
        waitFor(() -> activity.findViewById(R.id.big_scenic_detailed_information).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.big_scenic_loading).getVisibility());
        assertEquals("西北工业大学", text((TextView) activity.findViewById(R.id.big_scenic_name)));
        assertEquals("西安市碑林区友谊西路127号", text((TextView) activity.findViewById(R.id.big_scenic_address)));
        assertEquals("图书馆", text((TextView) activity.findViewById(R.id.science_name)));
        assertEquals("校园很大, 树很多。", text((TextView) activity.findViewById(R.id.bluetooth_comment_content)));

        // The include view opens the spot list with the same area id; the location view opens
        // navigation with the area's location string.
        activity.findViewById(R.id.big_scenic_include).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmallScenicListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("scenicId", 0));
        activity.findViewById(R.id.big_scenic_location).performClick();
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrafficNavigationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("108.9137,34.2463", intent.getStringExtra("Location"));
    }

    @Test
    public void shareRightAfterRefreshWaitsForTheArea() throws Exception {
        final BigScenicActivity activity = open(1);
        waitFor(() -> activity.findViewById(R.id.big_scenic_detailed_information).getVisibility() == View.VISIBLE);
        // Refresh and then share with no wait: share must show no dialog while the reload runs,
        // and after the reload it must show one titled with the area name.
        activity.onMenuItemClick(null, 4);//刷新
        activity.onMenuItemClick(null, 3);//分享
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        waitFor(() -> activity.findViewById(R.id.big_scenic_detailed_information).getVisibility() == View.VISIBLE);
        activity.onMenuItemClick(null, 3);
        assertEquals("西北工业大学", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void collectWithoutNetworkToastsFailureAndTurnsIconBack() throws Exception {
        // Collect needs a signed-in user; stopping the server right after the screen opens makes
        // the collect request fail.
        signIn("13800000001", "小云");
        BigScenicActivity activity = open(1);
        server.server.stop();
        activity.onMenuItemClick(null, 1);//收藏
        waitFor(() -> "收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure, menu entry 1 shows icon_aixin again.
        assertEquals(R.drawable.icon_aixin, activity.menuObjects.get(1).getResource());
    }

    @Test
    public void unknownAreaToastsAndFinishes() throws Exception {
        // Id 99 has no area on the server, so the screen shows a server-failure toast and finishes
        // itself.
        final BigScenicActivity activity = open(99);
        waitFor(activity::isFinishing);
        assertEquals("服务器响应失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void spotListRowOpensSpot() throws Exception {
        // Area 2 has one spot, id 5; clicking its row must start SmallScenicActivity with 5 under
        // scenicId.
        Intent intent = new Intent().putExtra("scenicId", 2);
        final SmallScenicListActivity activity = Robolectric.buildActivity(SmallScenicListActivity.class, intent).setup().get();
        final android.widget.ListView listView = (android.widget.ListView) activity.findViewById(R.id.show_listview);
        waitFor(() -> listView.getAdapter().getCount() == 1);
        listView.performItemClick(null, 0, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmallScenicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("scenicId", 0));
        // With one row present, the empty view stays hidden.
        assertTrue(activity.findViewById(R.id.show_empty).getVisibility() == View.GONE);
    }
}
