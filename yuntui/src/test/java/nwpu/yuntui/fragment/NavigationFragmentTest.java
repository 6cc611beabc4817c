/*
 * Tests the guide tab and GuideActivity against YunTuiServer. openGuideTab starts MainActivity on
 * the guide tab, stores it in the activity field and returns the guide list, so tests call it
 * before touching activity. The tests cover all five guides against one category, opening a
 * guide's detail screen, a guide id the server rejects, and the state with no network.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import nwpu.yuntui.Helper;
import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.navigation.view.GuideActivity;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.startNext;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y12: 导航标签页的指南, 全部类别和一个类别; 一行打开它的指南; 没有网络
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationFragmentTest {
    @Rule
    public Helper.Server server = new Helper.Server();
    private MainActivity activity;

    @Test
    public void allGuidesThenOneType() throws Exception {
        ListView list = openGuideTab();
        // With all categories selected, the server data gives five rows, and the loading view must
        // be gone once they arrive.
        waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals(View.GONE, activity.findViewById(R.id.guide_loading).getVisibility());

        // guide_layout3 selects one category; its single row is checked field by field below.
        activity.findViewById(R.id.guide_layout3).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("周边商场", text((TextView) row.findViewById(R.id.item_guide_name)));
        assertEquals("游玩购物", text((TextView) row.findViewById(R.id.item_guide_type)));
        assertEquals("2016-04-21 09:00:00", text((TextView) row.findViewById(R.id.updateTime)));

        // guide_layout1 brings back the full list of five.
        activity.findViewById(R.id.guide_layout1).performClick();
        waitFor(() -> list.getAdapter().getCount() == 5);
    }

    @Test
    public void rowOpensItsGuide() throws Exception {
        ListView list = openGuideTab();
        activity.findViewById(R.id.guide_layout4).performClick();
        // Adapter items are maps; checking the type field confirms the single row came from this
        // filter.
        waitFor(() -> list.getAdapter().getCount() == 1 && "美食".equals(((java.util.Map<?, ?>) list.getAdapter().getItem(0)).get("type")));
        // performItemClick with a null view calls the list's item listener for position 0, which
        // must start GuideActivity.
        list.performItemClick(null, 0, 0);
        GuideActivity guide = startNext(activity, GuideActivity.class);
        waitFor(() -> guide.findViewById(R.id.guide_detail_content).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, guide.findViewById(R.id.guide_detail_loading).getVisibility());
        assertEquals("食堂推荐", text((TextView) guide.findViewById(R.id.guide_title)));
        assertEquals("2016-04-22 09:00:00", text((TextView) guide.findViewById(R.id.guide_update_time)));
        WebView content = (WebView) guide.findViewById(R.id.guide_content_webView);
        // The shadow records the last loadDataWithBaseURL call, so this checks the HTML body
        // handed to the WebView.
        assertEquals("<p>二食堂的面食最受欢迎。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);

        guide.findViewById(R.id.guide_back).performClick();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void unknownGuideReportsServerFailureAndCloses() throws Exception {
        // The screen is started directly with an id that the test expects the server to reject.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class).putExtra("id", 99);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, intent).setup().get();
        // The screen finishes itself after the failure; the toast is checked only afterwards.
        waitFor(guide::isFinishing);
        assertEquals("服务器响应失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsItsState() throws Exception {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is null before the tab starts, so the app's connectivity check sees
        // no connection.
        shadowOf(manager).setActiveNetworkInfo(null);
        ListView list = openGuideTab();
        // Idling runs the dialog and visibility changes that startup posted.
        shadowOf(getMainLooper()).idle();
        assertEquals("当前无网络连接", text((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.guide_ivNetWork).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.guide_loading).getVisibility());
    }

    /** 从启动界面点导航标签页 */
    private ListView openGuideTab() {
        activity = startTab(R.id.main_tab_guide).get();
        assertEquals("新生指南", text((TextView) activity.findViewById(R.id.title)));
        return (ListView) activity.findViewById(R.id.list_guide);
    }
}
