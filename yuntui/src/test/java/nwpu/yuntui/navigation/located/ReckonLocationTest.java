package nwpu.yuntui.navigation.located;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

/**
 * Y17: 一到三个信标给出位置 (服务器数据里图书馆的三个信标)
 */
@RunWith(RobolectricTestRunner.class)
public class ReckonLocationTest {
    private static BluetoothLE beacon(String mac, String location, String fingerPrint, int... rssi) {
        BluetoothLE bluetoothLE = new BluetoothLE(mac, location, fingerPrint);
        for (int value : rssi) {
            bluetoothLE.addRssi(value);
        }
        return bluetoothLE;
    }

    @Test
    public void positionFromNoneOneAndThreeBeacons() {
        assertArrayEquals(new double[]{77777, 77777}, new ReckonLocation().getFinalLocation(), 0);
        BluetoothLE first = beacon("C4:BE:84:00:00:01", "1.0,1.0", "-55,-70,-80", -60, -62);
        assertArrayEquals(new double[]{1, 1}, new ReckonLocation(first).getFinalLocation(), 0);

        BluetoothLE second = beacon("C4:BE:84:00:00:02", "5.0,1.0", "-70,-55,-75", -75, -77);
        BluetoothLE third = beacon("C4:BE:84:00:00:03", "3.0,4.0", "-80,-75,-55", -78, -80);
        double[] position = new ReckonLocation(first, second, third).getFinalLocation();
        //在三个信标围成的范围里
        assertTrue(position[0] >= 1 && position[0] <= 5);
        assertTrue(position[1] >= 1 && position[1] <= 4);
    }
}
