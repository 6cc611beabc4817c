/*
 * Registers a phone number with a password after SMS verification. Tapping the code button asks
 * SMSSDK for a code and starts a FindPwdCountdown thread. Tapping the register button submits the
 * entered code. When handler gets a message with arg1 of 0, it calls register(), whose thread
 * sends the server reply as a what-1 message to registerHandler. The SMSSDK event handler added in
 * onCreate is removed in onDestroy.
 */
package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.smssdk.SMSSDK;

import nwpu.yuntui.R;
import nwpu.yuntui.mine.util.FButton;
import nwpu.yuntui.util.HttpUtil;

/**
 * 注册界面
 * 获取短信验证码 (按钮上倒数60秒), 提交验证码, 验证通过后在服务器上注册,
 * 注册结果由registerHandler (FindPwdRegisterHandler) 处理
 */

public class FindPwdActivity extends Activity implements View.OnClickListener {
    /**
     * Static so FindPwdRegisterHandler can send its follow-up codes through it; replaced on each
     * onCreate.
     */
    public static Handler registerHandler;
    /**
     * Country code passed with the phone number to both SMSSDK calls.
     */
    private static final String COUNTRY = "86";

    /**
     * Reset on the UI thread, decremented by the FindPwdCountdown thread, and read by each tick it
     * posts.
     */
    int secondsLeft = 60;//倒数的秒数
    TextView getCodeButton;//获取验证码按钮
    private EditText phoneEditText;
    private EditText codeEditText;
    private EditText passwordEditText;
    private Handler handler;//短信验证的结果

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd);
        // Built here, on the main thread, so registration replies are handled on that thread.
        registerHandler = new FindPwdRegisterHandler(this);
        //验证码提交成功后注册
        handler = new FindPwdHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only arg1 of 0 leads to registration; any other value does nothing more here.
                if (msg.arg1 == 0) {
                    register();
                }
            }
        };
        SMSSDK.registerEventHandler(new FindPwdEventHandler(this));

        findViewById(R.id.dcs_title_back).setOnClickListener(new FindPwdBackClickListener(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("注册");
        phoneEditText = (EditText) findViewById(R.id.register_phone);
        codeEditText = (EditText) findViewById(R.id.register_code);
        passwordEditText = (EditText) findViewById(R.id.register_password);
        getCodeButton = (TextView) findViewById(R.id.register_get_code);
        getCodeButton.setOnClickListener(this);
        FButton registerButton = (FButton) findViewById(R.id.register_button);
        registerButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_get_code:
                SMSSDK.getVerificationCode(COUNTRY, phoneEditText.getText().toString());
                // Reset before the thread starts, so each request counts down the full 60 seconds.
                secondsLeft = 60;
                new Thread(new FindPwdCountdown(this)).start();
                break;
            case R.id.register_button:
                // Only submits the code; registration waits until handler receives arg1 of 0.
                SMSSDK.submitVerificationCode(COUNTRY, phoneEditText.getText().toString(), codeEditText.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * 在服务器上注册, 回答交给registerHandler
     */
    private void register() {
        // The text fields are read here, on the main thread, before the request thread starts.
        final String phone = phoneEditText.getText().toString();
        final String password = passwordEditText.getText().toString();
        new Thread() {
            @Override
            public void run() {
                String result = HttpUtil.get("mine/register?phone=" + HttpUtil.encode(phone) + "&password=" + HttpUtil.encode(password));
                Message msg = registerHandler.obtainMessage();
                msg.what = 1;
                // String.valueOf turns a null reply into the text "null", which
                // FindPwdRegisterHandler reports as code 3 like any other unmatched reply.
                msg.obj = String.valueOf(result);
                registerHandler.sendMessage(msg);
            }
        }.start();
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onDestroy() {
        // Removes all registered SMSSDK event handlers, not only the one added in onCreate.
        SMSSDK.unregisterAllEventHandler();
        super.onDestroy();
    }
}
