package com.misara.poly.settingsUI;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.misara.poly.R;

/**
 * 新消息通知
 */

public class NotificationsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_page);
        ((TextView) findViewById(R.id.title_name)).setText(R.string.setting_notifications);
        findViewById(R.id.left_button).setOnClickListener(new NotificationsActivity$1(this));
    }
}
