/*
 * Hosts four tab fragments and a side drawer. onCreate builds the fragments and the static
 * menuHandler, then checks the push tab, which calls onCheckedChanged to add the first page. Later
 * tab changes hide the current page and show or add the chosen one. Other classes open or close
 * the drawer by sending what=1 to menuHandler, which calls toggle.
 */
package nwpu.yuntui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.RadioGroup;

import nwpu.yuntui.fragment.MineFragment;
import nwpu.yuntui.fragment.NavigationFragment;
import nwpu.yuntui.fragment.PushFragment;
import nwpu.yuntui.fragment.SearchFragment;

/**
 * 主界面
 * 推送, 搜索, 导航, 我的 四个标签页和侧滑菜单
 */

public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {
    /**菜单按钮的消息 (MenuClickListener, what=1), 打开或关上侧滑菜单*/
    public static Handler menuHandler;
    private DrawerLayout drawerLayout;
    private Fragment[] fragments;//四个标签页
    /**
     * -1 means no page is shown yet, so the first switch hides nothing.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = (DrawerLayout) findViewById(R.id.main_drawer);
        fragments = new Fragment[]{new PushFragment(), new SearchFragment(), new NavigationFragment(), new MineFragment()};
        menuHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    toggle();
                }
            }
        };
        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        tabs.setOnCheckedChangeListener(this);
        // Must come after the listener and fragments are set, because checking fires
        // onCheckedChanged.
        tabs.check(R.id.main_tab_push);
    }

    /**打开或关上侧滑菜单*/
    public void toggle() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            // false skips the slide animation.
            drawerLayout.closeDrawer(GravityCompat.START, false);
        } else {
            drawerLayout.openDrawer(GravityCompat.START, false);
        }
    }

    /**切换标签页, 已加过的页只是隐藏, 不再重建*/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The tab index is the checked button's position in the group, so the group's child order
        // must match the fragments array.
        int tab = group.indexOfChild(group.findViewById(checkedId));
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        // Each fragment is added once; later visits only show it again.
        if (fragments[tab].isAdded()) {
            transaction.show(fragments[tab]);
        } else {
            transaction.add(R.id.main_content, fragments[tab]);
        }
        transaction.commit();
        currentTab = tab;
    }
}
