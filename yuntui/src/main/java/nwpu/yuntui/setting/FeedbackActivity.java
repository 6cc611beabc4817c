package nwpu.yuntui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import nwpu.yuntui.R;

/**
 * 意见反馈
 */

public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((TextView) findViewById(R.id.dcs_title_content)).setText("意见反馈");
        findViewById(R.id.dcs_title_back).setOnClickListener(new FeedbackActivity$1(this));
    }
}
