/*
 * Walks from the tribe tab into a group chat and then into its @ member page, using tribes that
 * YWIMKit keeps in memory. After sign-in and the IM login, the logged-in account enters tribe 7,
 * so the tribe tab's conversation list has exactly one row. Clicking the row goes through the
 * bound TribeConversationListOperation and starts a chat screen showing the tribe name. Clicking
 * the @ view opens the member page, whose custom title, listed member and 取消 button are checked.
 */
package com.misara.poly.tribeUI;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.Pointcut;
import com.misara.poly.Helper;
import com.misara.poly.R;
import com.misara.poly.mainUI.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * P10: 群组页是即时通讯的会话列表 (点击经 TribeConversationListOperation 打开群聊),
 * 全局配置 YWSDKGlobalConfigSample 打开群@功能, 选择成员界面的标题是 "成员列表", "取消" 关闭它
 */
@RunWith(RobolectricTestRunner.class)
public class TribeTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void tribeTabOpensChatWhoseAtPageHasTheCustomTitle() {
        Helper.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The IM login result is posted to the main looper, and enterTribe adds the account as a
        // member only once loginUserId is set, so this idle must come first.
        shadowOf(getMainLooper()).idle();
        //小明在群 "周末爬山" 里
        YWIMKit.enterTribe(7, "周末爬山");
        ((RadioGroup) main.findViewById(R.id.main_tabs)).check(R.id.tab_tribe);
        // createConversationListView copies the current conversations into its adapter, so the
        // tribe is entered before switching to the tribe tab.
        shadowOf(getMainLooper()).idle();

        // getAdvice with a null fallback returns null when nothing is bound, so this also proves
        // the operation was bound.
        assertTrue(YWIMKit.getAdvice(Pointcut.CONVERSATION_LIST_OPERATION, null) instanceof TribeConversationListOperation);
        // The conversation ListView is expected as the first child placed into tribe_content.
        ListView conversations = (ListView) ((ViewGroup) main.findViewById(R.id.tribe_content)).getChildAt(0);
        assertEquals(1, conversations.getCount());
        shadowOf(conversations).performItemClick(0);
        Intent chatIntent = shadowOf(main).getNextStartedActivity();
        Activity chat = Helper.start(chatIntent);
        assertNotNull(Helper.findText(chat.getWindow().getDecorView(), "周末爬山"));

        // The @ view is found by its text inside the chat window.
        Helper.findText(chat.getWindow().getDecorView(), "@").performClick();
        Intent atIntent = shadowOf(chat).getNextStartedActivity();
        Activity atPage = Helper.start(atIntent);
        assertEquals("成员列表", ((TextView) atPage.findViewById(R.id.title_name)).getText().toString());
        assertNotNull(Helper.findText(atPage.getWindow().getDecorView(), "小明"));
        TextView cancel = (TextView) atPage.findViewById(R.id.left_button);
        assertEquals("取消", cancel.getText().toString());
        cancel.performClick();
        assertTrue(atPage.isFinishing());
    }
}
