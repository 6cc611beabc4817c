/*
 * Tests the search tab against YunTuiServer. openSearchTab starts MainActivity on that tab and
 * sets the activity field that choose and the assertions read, so it runs first in every test.
 * choose drives the ExpandTabView filter bar the way a user would. The tests cover the full list,
 * region filtering, star sorting, an empty region, opening area and spot screens, no network, and
 * a stopped server.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.Helper;
import nwpu.yuntui.search.util.ExpandTabView;
import nwpu.yuntui.search.view.BigScenicActivity;
import nwpu.yuntui.search.view.SmallScenicActivity;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.titles;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y8: 搜索页列出服务器上的景区景点, 按区域筛选, 按好评排序; 无结果, 无网络, 服务器失败; 一行打开它的详细界面
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {
    @Rule
    public Helper.Server server = new Helper.Server();
    private MainActivity activity;

    private ListView openSearchTab() {
        activity = startTab(R.id.main_tab_search).get();
        return (ListView) activity.findViewById(R.id.fragment_listview);
    }

    /** 点筛选栏的一个标签, 再点展开的列表 (第 list 个) 里的一项 */
    private void choose(int tab, int list, int position) {
        // Child 0 of the ExpandTabView holds one button per tab, and child 1 holds the popups in
        // the same order; inside a popup, child list is the list to pick from, so for the region
        // tab, list 0 is provinces and list 1 is cities.
        ExpandTabView expandTabView = (ExpandTabView) activity.findViewById(R.id.expandtab_view);
        ((LinearLayout) expandTabView.getChildAt(0)).getChildAt(tab).performClick();
        LinearLayout popup = (LinearLayout) ((android.view.ViewGroup) expandTabView.getChildAt(1)).getChildAt(tab);
        ListView listView = (ListView) popup.getChildAt(list);
        // The click goes to a freshly built row view, not through performItemClick, so it depends
        // on the row handling clicks itself.
        listView.getAdapter().getView(position, null, listView).performClick();
        // Idling runs the work posted by the clicks before the caller checks results.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void listsThenFiltersByRegionThenSortsByStars() throws Exception {
        final ListView listView = openSearchTab();
        waitFor(() -> listView.getVisibility() == View.VISIBLE);
        // The unfiltered list holds five entries.
        assertEquals(5, listView.getAdapter().getCount());
        assertEquals("西北工业大学", titles(listView, R.id.search_item_name).get(0));

        choose(0, 0, 1);//陕西省
        choose(0, 1, 1);//陕西省 咸阳市
        ExpandTabView expandTabView = (ExpandTabView) activity.findViewById(R.id.expandtab_view);
        // The tab title joins the province and the city with a space.
        assertEquals("陕西省 咸阳市", expandTabView.getTitle(0));
        waitFor(() -> listView.getAdapter().getCount() == 2);
        assertEquals(List.of("乾陵", "无字碑"), titles(listView, R.id.search_item_name));

        choose(1, 0, 1);//好评优先: 图书馆和无字碑只有赞
        // Five rows after sorting shows that the sort request is not limited to the earlier
        // region.
        waitFor(() -> listView.getAdapter().getCount() == 5);
        assertEquals("好评优先", expandTabView.getTitle(1));
        assertEquals("图书馆", titles(listView, R.id.search_item_name).get(0));
        assertEquals("无字碑", titles(listView, R.id.search_item_name).get(1));
        assertEquals("航空馆", titles(listView, R.id.search_item_name).get(4));
    }

    @Test
    public void regionWithoutScenicsShowsNoResult() throws Exception {
        final ListView listView = openSearchTab();
        waitFor(() -> listView.getVisibility() == View.VISIBLE);
        choose(0, 0, 1);
        choose(0, 1, 2);//陕西省 宝鸡市
        // The empty-result view appearing shows the reply arrived; in that state the list is
        // hidden.
        waitFor(() -> activity.findViewById(R.id.fragment_search_listview_no_result).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, listView.getVisibility());
    }

    @Test
    public void rowOpensAreaOrSpotScreen() throws Exception {
        final ListView listView = openSearchTab();
        waitFor(() -> listView.getVisibility() == View.VISIBLE);
        // The click reads the tapped entry: an area opens BigScenicActivity and a spot opens
        // SmallScenicActivity, each given that entry's scenicId.
        listView.performItemClick(null, 0, 0);//西北工业大学, 景区
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BigScenicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("scenicId", 0));
        listView.performItemClick(null, 2, 2);//图书馆, 景点
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(SmallScenicActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("scenicId", 0));
    }

    @Test
    public void noNetworkShowsItsStateAndRetryToasts() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared before the tab opens, so the retry view must show without
        // waiting.
        shadowOf(manager).setActiveNetworkInfo(null);
        openSearchTab();
        View noNetWork = activity.findViewById(R.id.no_net_work_refresh);
        assertEquals(View.VISIBLE, noNetWork.getVisibility());
        noNetWork.performClick();
        assertEquals("网络未连接", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverRefusalToastsAndKeepsLoading() throws Exception {
        // The server is stopped before the tab opens, so the list request cannot connect.
        server.server.stop();
        openSearchTab();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // After the failure the loading view stays visible, and only the toast reports the
        // failure.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_search_loading).getVisibility());
    }
}
