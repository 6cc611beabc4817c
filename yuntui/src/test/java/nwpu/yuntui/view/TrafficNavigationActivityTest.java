/*
 * Checks the outdoor navigation screen. The activity shows the location string from its intent as
 * given. It then turns an orientation sensor event into a heading text.
 */
package nwpu.yuntui.view;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import nwpu.yuntui.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Y16: 室外导航显示目的地位置和方向传感器给出的方向
 */
@RunWith(RobolectricTestRunner.class)
public class TrafficNavigationActivityTest {
    @Test
    public void showsLocationAndCompassHeading() {
        SensorManager sensorManager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        // The sensor is added before the activity is built, so it exists when the activity looks
        // for it during setup.
        shadowOf(sensorManager).addSensor(orientation);
        Intent intent = new Intent().putExtra("Location", "108.9141,34.2468");
        TrafficNavigationActivity activity = Robolectric.buildActivity(TrafficNavigationActivity.class, intent).setup().get();
        assertEquals("108.9141,34.2468", ((TextView) activity.findViewById(R.id.traffic_location)).getText().toString());

        // The event reaches only listeners registered with this manager. The first value of an
        // orientation reading is the azimuth, and 90.5 must be shown as 90, so the fraction is
        // dropped.
        shadowOf(sensorManager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[]{90.5f, 0, 0}).build());
        assertEquals("当前方向: 90°", ((TextView) activity.findViewById(R.id.traffic_direction)).getText().toString());
    }
}
