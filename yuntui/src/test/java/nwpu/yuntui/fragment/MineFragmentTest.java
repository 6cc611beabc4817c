/*
 * Tests the mine tab against YunTuiServer. While the user is logged out, each user row shows a
 * toast and starts nothing. A successful login through LoginActivity stores the user locally and
 * shows the name, and logging out undoes both. A wrong password and an unknown phone each produce
 * their own refusal toast and leave the login flag unset.
 */
package nwpu.yuntui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.application.YunTuiApplication;
import nwpu.yuntui.db.UserInfo;
import nwpu.yuntui.Helper;

import static nwpu.yuntui.Helper.logIn;
import static nwpu.yuntui.Helper.loggedIn;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y13, Y14: "我的"标签页的未登录和登录状态, 登录 (服务器验证手机号和密码), 退出登录
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    @Test
    public void loggedOutListsAskForLogin() {
        MainActivity main = startTab(R.id.main_tab_mine).get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_user_offline).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_logout).getVisibility());
        for (int row : new int[]{R.id.mine_comment, R.id.mine_collect, R.id.mine_my_foot}) {
            // Resetting before each click makes the toast check belong to this row, not an earlier
            // one.
            ShadowToast.reset();
            main.findViewById(row).performClick();
            assertEquals("您尚未登陆", ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity returns null only if the click started no activity.
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void logInStoresUserAndShowsNameThenLogOutAsksForLoginAgain() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        loggedIn(main, "13800000001", "123456");

        // With a default of false, the assertion passes only if login wrote true.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).getBoolean("isLogin", false));
        UserInfo user = YunTuiApplication.db.findById(UserInfo.class, 1);
        assertEquals("小云", user.getUserName());
        assertEquals("13800000001", user.getUserPhone());
        // The stored password field, read by reflection, must not equal the typed password.
        assertNotEquals("123456", ReflectionHelpers.getField(user, "userPassword"));
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.mine_user).getVisibility());
        assertEquals("小云", text((TextView) main.get().findViewById(R.id.mine_user_name)));

        main.get().findViewById(R.id.mine_logout).performClick();
        assertEquals(View.VISIBLE, main.get().findViewById(R.id.mine_user_offline).getVisibility());
        // The default is true this time, so only an explicit false written by logout passes.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).getBoolean("isLogin", true));
        // Logout also removes the local user row with id 1.
        assertNull(YunTuiApplication.db.findById(UserInfo.class, 1));

        main.get().findViewById(R.id.mine_comment).performClick();
        assertEquals("您尚未登陆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordAndUnknownPhoneAreRefused() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        logIn(main, "13800000001", "111111");
        // The refusal depends on the server's answer, so the test polls for the toast; the second
        // attempt reopens login from the same main activity.
        waitFor(() -> "密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        logIn(main, "13900000000", "123456");
        waitFor(() -> "该用户不存在，请注册".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused login may set the flag.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("LoginMessage", Context.MODE_PRIVATE).getBoolean("isLogin", false));
    }
}
