package nwpu.yuntui.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import nwpu.yuntui.R;
import nwpu.yuntui.mine.util.FButton;
import nwpu.yuntui.util.HttpUtil;

/**
 * 登录界面
 * 手机号和密码交给服务器验证, 结果由loginHandler (LoginActivity$1) 处理:
 * 成功时把用户存入本地数据库, 并在LoginMessage里记下isLogin
 */

public class LoginActivity extends Activity implements View.OnClickListener {
    public static Handler loginHandler;

    private String userName;//存入数据库的用户名
    private String loginUserName;//服务器回答的用户名
    private SharedPreferences sharedPreferences;

    private EditText phoneEditText;
    private EditText passwordEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences = getSharedPreferences("LoginMessage", Context.MODE_PRIVATE);
        loginHandler = new LoginActivity$1(this);

        ImageView backImageView = (ImageView) findViewById(R.id.dcs_title_back);
        backImageView.setOnClickListener(new LoginActivity$2(this));
        ((TextView) findViewById(R.id.dcs_title_content)).setText("登录");

        phoneEditText = (EditText) findViewById(R.id.login_phone);
        passwordEditText = (EditText) findViewById(R.id.login_password);
        FButton loginButton = (FButton) findViewById(R.id.login_button);
        loginButton.setOnClickListener(this);
        findViewById(R.id.login_register).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_button:
                final String phone = phoneEditText.getText().toString();
                final String password = passwordEditText.getText().toString();
                new Thread() {
                    @Override
                    public void run() {
                        String result = HttpUtil.get("mine/login?phone=" + HttpUtil.encode(phone) + "&password=" + HttpUtil.encode(password));
                        if (result != null) {
                            Message msg = loginHandler.obtainMessage();
                            msg.what = 1;
                            msg.obj = result;
                            loginHandler.sendMessage(msg);
                        }
                    }
                }.start();
                break;
            case R.id.login_register://注册
                Intent intent = new Intent();
                intent.setClass(getApplicationContext(), FindPwdActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    static String access$000(LoginActivity activity) {
        return activity.userName;
    }

    static String access$002(LoginActivity activity, String userName) {
        return activity.userName = userName;
    }

    static String access$100(LoginActivity activity) {
        return activity.loginUserName;
    }

    static String access$102(LoginActivity activity, String loginUserName) {
        return activity.loginUserName = loginUserName;
    }

    static SharedPreferences access$200(LoginActivity activity) {
        return activity.sharedPreferences;
    }

    static EditText access$300(LoginActivity activity) {
        return activity.phoneEditText;
    }

    static EditText access$400(LoginActivity activity) {
        return activity.passwordEditText;
    }
}
