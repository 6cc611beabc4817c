package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;

/**
 * 修改爱好, 服务器改好后关闭
 */

public class SetHobbyActivity extends Activity implements View.OnClickListener {
    private EditText hobbyText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_hobby);
        findViewById(R.id.left_button).setOnClickListener(new SetHobbyActivity$1(this));
        hobbyText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, null, null, hobbyText.getText().toString(), null, null, null)
                .enqueue(new SetHobbyActivity$2(this));
    }
}
