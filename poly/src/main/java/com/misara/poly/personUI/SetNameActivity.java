package com.misara.poly.personUI;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.misara.poly.R;
import com.misara.poly.application.Poly;

/**
 * 修改昵称, 服务器改好后记在用户信息里并关闭
 */

public class SetNameActivity extends Activity implements View.OnClickListener {
    private EditText nameText;
    private String name;//发给服务器的新昵称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.infor_name);
        findViewById(R.id.left_button).setOnClickListener(new SetNameActivity$1(this));
        nameText = (EditText) findViewById(R.id.set_text);
        findViewById(R.id.set_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        name = nameText.getText().toString();
        Poly.service.setUserInfo(Poly.infoPreference.getInt("userid", 0), null, null, name, null, null, null, null, null)
                .enqueue(new SetNameActivity$2(this));
    }

    static String access$000(SetNameActivity activity) {
        return activity.name;
    }
}
