/*
 * Shows the settings screen and sends every row's click to one shared handler, which opens the
 * about, agreement or feedback screen, goes back, or starts an update check.
 */
package nwpu.yuntui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import nwpu.yuntui.R;
import nwpu.yuntui.update.UpdateManager;

/**
 * 设置: 关于云推, 用户协议, 意见反馈, 检查更新
 */

public class SettingActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.dcs_title_content)).setText("设置");
        // The activity itself listens to the back button and all four rows, so onClick needs a
        // case for each id registered here.
        findViewById(R.id.dcs_title_back).setOnClickListener(this);
        findViewById(R.id.setting_about).setOnClickListener(this);
        findViewById(R.id.setting_agreement).setOnClickListener(this);
        findViewById(R.id.setting_feedback).setOnClickListener(this);
        findViewById(R.id.setting_update).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id; an id with no case reaches default and does
        // nothing.
        switch (v.getId()) {
            case R.id.dcs_title_back:
                onBackPressed();
                break;
            case R.id.setting_about:
                startActivity(new Intent(this, AboutYuntuiActivity.class));
                break;
            case R.id.setting_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.setting_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.setting_update://检查更新
                // A new UpdateManager is built on each click on the main thread, so its Handler is
                // bound to the main Looper and the check's dialogs and toasts appear there.
                new UpdateManager(this).checkUpdate();
                break;
            default:
                break;
        }
    }
}
