/*
 * Opens each of the four rows on the setting tab in turn and checks three things per row. The
 * started activity must be the paired class in screens, its title_name must show the row's own
 * text, and its left_button must finish it. rows and screens are parallel arrays, so their orders
 * must match.
 */
package com.misara.poly.settingsUI;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P9: 设置页打开账号与安全, 聊天, 活动范围, 新消息通知四个界面, 每个界面的返回按钮关闭它
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void settingRowsOpenScreensWhoseBackButtonsCloseThem() {
        Helper.signIn();
        MainActivity main = Helper.startTab(R.id.tab_setting).get();

        int[] rows = {R.id.setting_safety, R.id.setting_chat, R.id.setting_range, R.id.setting_notifications};
        Class<?>[] screens = {SafetyActivity.class, ChatActivity.class, AcsRangeActivity.class, NotificationsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            Activity screen = Helper.start(next);
            // The rows are cast to TextView because their text is the expected title.
            assertEquals(((TextView) main.findViewById(rows[i])).getText(), ((TextView) screen.findViewById(R.id.title_name)).getText());
            screen.findViewById(R.id.left_button).performClick();
            assertTrue(screen.isFinishing());
        }
    }
}
