/*
 * Exercises registration in FindPwdActivity, which is reached from the login screen's register
 * link. openRegister fills in a phone and a password and requests a code. sentCode reads that code
 * back from the last SMSSDK log line, and submit enters it and presses register. The tests cover a
 * successful registration followed by a login, a phone already on the server, and a wrong code,
 * and each destroys the register controller at the end.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import nwpu.yuntui.MainActivity;
import nwpu.yuntui.R;
import nwpu.yuntui.Helper;

import static nwpu.yuntui.Helper.logIn;
import static nwpu.yuntui.Helper.loggedIn;
import static nwpu.yuntui.Helper.startTab;
import static nwpu.yuntui.Helper.text;
import static nwpu.yuntui.Helper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y15: 注册: 短信验证码 (替身发的码, 按钮上倒数), 验证通过后服务器注册新用户; 已有的手机号和错的验证码注册不了
 */
@RunWith(RobolectricTestRunner.class)
public class FindPwdActivityTest {
    @Rule
    public Helper.Server server = new Helper.Server();

    /** 从登录界面打开注册界面, 填手机号和密码, 获取验证码; 测试完要 destroy(), 注销短信回调 */
    private ActivityController<FindPwdActivity> openRegister(ActivityController<MainActivity> main, String phone) throws Exception {
        // The empty credentials only serve to obtain the login activity whose register link is
        // clicked next.
        Activity login = logIn(main, "", "");
        login.findViewById(R.id.login_register).performClick();
        // Built from the intent the click started and taken through setup, so the screen is live;
        // the caller owns the controller and must destroy it.
        ActivityController<FindPwdActivity> register = Robolectric.buildActivity(FindPwdActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        ((EditText) register.get().findViewById(R.id.register_phone)).setText(phone);
        ((EditText) register.get().findViewById(R.id.register_password)).setText("888888");
        // Requesting the code before returning puts the SMSSDK log entry in place for sentCode.
        register.get().findViewById(R.id.register_get_code).performClick();
        return register;
    }

    /** 替身发给 phone 的验证码 (写在日志里) */
    private static String sentCode(String phone) {
        // Relies on the newest SMSSDK line belonging to this request: its second space-separated
        // word must be the phone, and its last four characters are taken as the code.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SMSSDK");
        String message = logs.get(logs.size() - 1).msg;
        assertEquals(phone, message.split(" ")[1]);
        // Codes are taken as exactly four characters; a message shorter than four would make
        // substring throw.
        return message.substring(message.length() - 4);
    }

    /** 填验证码, 提交 */
    private static void submit(FindPwdActivity register, String code) {
        ((EditText) register.findViewById(R.id.register_code)).setText(code);
        register.findViewById(R.id.register_button).performClick();
    }

    @Test
    public void registerWithSentCodeThenLogIn() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        ActivityController<FindPwdActivity> register = openRegister(main, "13800000009");
        TextView getCode = (TextView) register.get().findViewById(R.id.register_get_code);
        // After a request the button label counts down from 60 and the button is not clickable,
        // which blocks a second request meanwhile.
        waitFor(() -> "获取验证码(60)".equals(text(getCode)));
        assertFalse(getCode.isClickable());

        submit(register.get(), sentCode("13800000009"));
        // Finishing is the success signal; destroy then unregisters the SMS callback before the
        // login check.
        waitFor(register.get()::isFinishing);
        register.destroy();

        // Logging in with the new phone and password shows the server stored the user; the mine
        // tab then shows the phone as the user name.
        loggedIn(main, "13800000009", "888888");
        assertEquals("13800000009", text((TextView) main.get().findViewById(R.id.mine_user_name)));
    }

    @Test
    public void existingPhoneIsRefused() throws Exception {
        // This phone already exists in the server data, so registration is refused even with the
        // correct code.
        ActivityController<FindPwdActivity> register = openRegister(startTab(R.id.main_tab_mine), "13800000001");
        submit(register.get(), sentCode("13800000001"));
        waitFor(() -> "用户名重复，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration keeps the screen open.
        assertFalse(register.get().isFinishing());
        register.destroy();
    }

    @Test
    public void wrongCodeDoesNotRegister() throws Exception {
        ActivityController<MainActivity> main = startTab(R.id.main_tab_mine);
        ActivityController<FindPwdActivity> register = openRegister(main, "13800000009");
        // Picks a code that always differs from the one sent: 0000, or 1111 when 0000 was the code
        // sent.
        submit(register.get(), sentCode("13800000009").equals("0000") ? "1111" : "0000");
        waitFor(() -> "验证失败".equals(ShadowToast.getTextOfLatestToast()));
        register.destroy();
        // The failed attempt must not have created the user, so a login with the same details
        // reports the user as missing.
        logIn(main, "13800000009", "888888");
        waitFor(() -> "该用户不存在，请注册".equals(ShadowToast.getTextOfLatestToast()));
    }
}
