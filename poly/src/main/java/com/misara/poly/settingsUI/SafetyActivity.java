package com.misara.poly.settingsUI;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.misara.poly.R;

/**
 * 账号与安全
 */

public class SafetyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_page);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.setting_safety);
        findViewById(R.id.left_button).setOnClickListener(new SafetyActivity$1(this));
    }
}
