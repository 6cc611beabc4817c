/*
 * Drives MainActivity under Robolectric with the YunTuiServer rule running. The first test checks
 * the start state with four tabs. It also checks that switching tabs adds and hides fragments
 * instead of replacing them, and that the static menuHandler opens and closes the drawer. The
 * second test selects every tab, recreates the activity, and checks that each restored fragment
 * still works against the server.
 */
package nwpu.yuntui;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import nwpu.yuntui.search.util.ExpandTabView;

import static android.os.Looper.getMainLooper;
import static nwpu.yuntui.Helper.signIn;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.titles;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y1: 启动界面是四个标签页的主界面, 菜单消息 (what=1) 打开和关上侧滑菜单
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void startShowsFourTabsAndMenuMessageTogglesSideMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getChildCount());
        assertEquals("推送", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals(R.id.main_tab_push, tabs.getCheckedRadioButtonId());
        // At start, only the first tab's fragment exists in the manager.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        tabs.check(R.id.main_tab_mine);
        shadowOf(getMainLooper()).idle();
        // Selecting the mine tab adds a second fragment and hides the first, so the push fragment
        // stays in the manager.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isHidden());

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.main_drawer);
        // menuHandler is static, so messages reach it without a reference to the activity; they
        // are delivered when the looper idles.
        MainActivity.menuHandler.sendEmptyMessage(1);
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // A what=2 message sits between the two toggles; the test only requires the drawer to end
        // up closed.
        MainActivity.menuHandler.sendEmptyMessage(2);
        MainActivity.menuHandler.sendEmptyMessage(1);
        shadowOf(getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    /** 重建主界面 (比如转屏): 恢复的每个标签页建自己的视图, 搜索页还能排序, 导航页还能按类别查, 我的页显示用户 */
    @Test
    public void recreatedTabsBuildTheirOwnViews() throws Exception {
        signIn("13800000001", "小云");
        // Visiting search, guide and mine in turn leaves all four fragments in the manager in tab
        // order, with push at index 0, before recreation.
        ActivityController<MainActivity> main = startTab(R.id.main_tab_search);
        ((RadioGroup) main.get().findViewById(R.id.main_tabs)).check(R.id.main_tab_guide);
        ((RadioGroup) main.get().findViewById(R.id.main_tabs)).check(R.id.main_tab_mine);
        // recreate destroys the activity and builds a new one from its saved state, as on
        // rotation, so the fragment list is read from the new instance.
        main.recreate();
        List<Fragment> restored = main.get().getSupportFragmentManager().getFragments();

        ExpandTabView expandTabView = (ExpandTabView) restored.get(1).getView().findViewById(R.id.expandtab_view);
        ((LinearLayout) expandTabView.getChildAt(0)).getChildAt(1).performClick();
        // Child 0 of the ExpandTabView holds the tab buttons and child 1 the popups; popup 1 is
        // the sort tab, and its list's row 1 is the rating sort.
        ListView sorts = (ListView) ((LinearLayout) ((ViewGroup) expandTabView.getChildAt(1)).getChildAt(1)).getChildAt(0);
        sorts.getAdapter().getView(1, null, sorts).performClick();//好评优先
        ListView scenics = (ListView) restored.get(1).getView().findViewById(R.id.fragment_listview);
        // The library appearing first shows that the sort request ran through the restored
        // fragment's own views.
        waitFor(() -> "图书馆".equals(titles(scenics, R.id.search_item_name).get(0)));

        restored.get(2).getView().findViewById(R.id.guide_layout3).performClick();//游玩购物
        ListView guides = (ListView) restored.get(2).getView().findViewById(R.id.list_guide);
        waitFor(() -> guides.getAdapter().getCount() == 1);
        // The name shown on the restored mine tab comes from the user written by signIn.
        assertEquals("小云", text((TextView) restored.get(3).getView().findViewById(R.id.mine_user_name)));
    }
}
