package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;

/**
 * 修改手机, 服务器改好后关闭
 */

public class SetPhoneActivity extends Activity implements View.OnClickListener {
    private EditText phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_phone);
        findViewById(R.id.left_button).setOnClickListener(new SetPhoneActivity$1(this));
        phoneText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, null, phoneText.getText().toString(), null, null)
                .enqueue(new SetPhoneActivity$2(this));
    }
}
