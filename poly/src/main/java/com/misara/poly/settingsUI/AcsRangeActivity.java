package com.misara.poly.settingsUI;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.misara.poly.R;

/**
 * 活动范围
 */

public class AcsRangeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_page);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.setting_range);
        findViewById(R.id.left_button).setOnClickListener(new AcsRangeActivity$1(this));
    }
}
