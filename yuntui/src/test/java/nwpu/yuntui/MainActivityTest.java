package nwpu.yuntui;

import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y1: 启动界面是四个标签页的主界面, 菜单消息 (what=1) 打开和关上侧滑菜单
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startShowsFourTabsAndMenuMessageTogglesSideMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.main_tabs);
        assertEquals(4, tabs.getChildCount());
        assertEquals("推送", ((RadioButton) tabs.getChildAt(0)).getText().toString());
        assertEquals(R.id.main_tab_push, tabs.getCheckedRadioButtonId());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        tabs.check(R.id.main_tab_mine);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).isHidden());

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.main_drawer);
        MainActivity.menuHandler.sendEmptyMessage(1);
        shadowOf(getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        MainActivity.menuHandler.sendEmptyMessage(2);
        MainActivity.menuHandler.sendEmptyMessage(1);
        shadowOf(getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
