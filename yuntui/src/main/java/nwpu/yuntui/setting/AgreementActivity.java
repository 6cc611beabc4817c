package nwpu.yuntui.setting;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import nwpu.yuntui.R;

/**
 * 用户协议
 */

public class AgreementActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ((TextView) findViewById(R.id.dcs_title_content)).setText("用户协议");
        findViewById(R.id.dcs_title_back).setOnClickListener(new AgreementActivity$1(this));
    }
}
