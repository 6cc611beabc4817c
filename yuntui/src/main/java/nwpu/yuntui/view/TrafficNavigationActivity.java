/*
 * Shows a destination string taken unchanged from the "Location" extra, plus the current heading
 * as the orientation sensor reports it. MyOrientationListener is created once in onCreate with
 * this activity as its callback, started in onStart and stopped in onStop, so readings arrive only
 * while the screen is visible.
 */
package nwpu.yuntui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nwpu.yuntui.R;
import nwpu.yuntui.util.MyOrientationListener;

/**
 * 室外导航
 * 显示目的地的位置 (Intent的 "Location", 经度,纬度) 和方向传感器给出的方向
 */

public class TrafficNavigationActivity extends Activity implements MyOrientationListener.OnOrientationListener {
    private TextView locationTextView;//目的地位置
    private TextView directionTextView;//当前方向
    private MyOrientationListener myOrientationListener;//方向传感器

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_navigation);
        ImageView backImageView = (ImageView) findViewById(R.id.show_back_imageview);
        ((TextView) findViewById(R.id.show_title_tv)).setText(R.string.traffic_navigation);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        locationTextView = (TextView) findViewById(R.id.traffic_location);
        directionTextView = (TextView) findViewById(R.id.traffic_direction);
        locationTextView.setText(getIntent().getStringExtra("Location"));
        myOrientationListener = new MyOrientationListener(this);
        myOrientationListener.setOnOrientationListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        myOrientationListener.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        myOrientationListener.stop();
    }

    /**方向改变*/
    @Override
    public void onOrientationChanged(float x) {
        // The heading is cast to int before it fills the traffic_direction string's argument,
        // dropping the fraction, so 123.7 shows as 123.
        directionTextView.setText(getString(R.string.traffic_direction, (int) x));
    }
}
