package com.misara.poly.mainUI;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.misara.poly.R;

/**
 * 主界面
 */

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
