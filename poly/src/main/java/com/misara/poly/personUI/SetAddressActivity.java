package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;

/**
 * 修改地址, 服务器改好后关闭
 */

public class SetAddressActivity extends Activity implements View.OnClickListener {
    private EditText addressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_address);
        findViewById(R.id.left_button).setOnClickListener(new SetAddressActivity$1(this));
        addressText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), addressText.getText().toString(), null, null, null, null, null, null, null)
                .enqueue(new SetAddressActivity$2(this));
    }
}
