package nwpu.yuntui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import nwpu.yuntui.R;

/**
 * 关于云推
 */

public class AboutYuntuiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ((TextView) findViewById(R.id.dcs_title_content)).setText("关于云推");
        findViewById(R.id.dcs_title_back).setOnClickListener(new AboutYuntuiActivity$1(this));
    }
}
