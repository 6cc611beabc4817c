package com.misara.poly.personUI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;
import com.misara.poly.info.UserInfo;

/**
 * 更多资料: 向服务器要用户信息, 显示手机, 地址, 个性签名; 每一行打开修改它的界面
 */

public class MoreInforActivity extends Activity implements View.OnClickListener {
    private UserInfo.DataUserInfo userInfo;//服务器上的用户信息
    private TextView phoneText;
    private TextView addressText;
    private TextView signatureText;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_infor);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.person_more);
        findViewById(R.id.left_button).setOnClickListener(new MoreInforActivity$1(this));
        phoneText = (TextView) findViewById(R.id.infor_phone_text);
        addressText = (TextView) findViewById(R.id.infor_address_text);
        signatureText = (TextView) findViewById(R.id.infor_signature_text);
        findViewById(R.id.infor_name).setOnClickListener(this);
        findViewById(R.id.infor_sex).setOnClickListener(this);
        findViewById(R.id.infor_phone).setOnClickListener(this);
        findViewById(R.id.infor_address).setOnClickListener(this);
        findViewById(R.id.infor_signature).setOnClickListener(this);
        findViewById(R.id.infor_hobby).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //每次回到这里都重新取用户信息, 一秒后显示
        Poly.service.getUserInfo(Poly.infoPreference.getInt("userid", 0)).enqueue(new MoreInforActivity$3(this));
        handler.postDelayed(new MoreInforActivity$2(this), 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.infor_name:
                startActivity(new Intent(this, SetNameActivity.class));
                break;
            case R.id.infor_sex:
                startActivity(new Intent(this, SetSexActivity.class));
                break;
            case R.id.infor_phone:
                startActivity(new Intent(this, SetPhoneActivity.class));
                break;
            case R.id.infor_address:
                startActivity(new Intent(this, SetAddressActivity.class));
                break;
            case R.id.infor_signature:
                startActivity(new Intent(this, SetSignatureActivity.class));
                break;
            case R.id.infor_hobby:
                startActivity(new Intent(this, SetHobbyActivity.class));
                break;
        }
    }

    static UserInfo.DataUserInfo access$000(MoreInforActivity activity) {
        return activity.userInfo;
    }

    static UserInfo.DataUserInfo access$002(MoreInforActivity activity, UserInfo.DataUserInfo userInfo) {
        return activity.userInfo = userInfo;
    }

    static TextView access$100(MoreInforActivity activity) {
        return activity.phoneText;
    }

    static TextView access$200(MoreInforActivity activity) {
        return activity.addressText;
    }

    static TextView access$300(MoreInforActivity activity) {
        return activity.signatureText;
    }
}
