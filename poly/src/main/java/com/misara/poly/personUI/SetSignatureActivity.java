package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;

/**
 * 修改个性签名, 服务器改好后关闭
 */

public class SetSignatureActivity extends Activity implements View.OnClickListener {
    private EditText signatureText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_signature);
        findViewById(R.id.left_button).setOnClickListener(new SetSignatureActivity$1(this));
        signatureText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, null, null, signatureText.getText().toString(), null)
                .enqueue(new SetSignatureActivity$2(this));
    }
}
