/*
 * Tests ReckonLocation, which turns zero to three BluetoothLE beacons into an x,y position. Each
 * beacon has a location string, a fingerprint string and its collected RSSI samples. beacon builds
 * one beacon and adds each sample in order. The cases cover zero, one and three beacons, two
 * separate circles and nested circles, and they also call the averaging helper and getPoint1
 * directly.
 */
package nwpu.yuntui.navigation.located;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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
        // With no beacons both coordinates are 77777; with one beacon the result is exactly that
        // beacon's location, 1.0,1.0.
        assertArrayEquals(new double[]{77777, 77777}, new ReckonLocation().getFinalLocation(), 0);
        BluetoothLE first = beacon("C4:BE:84:00:00:01", "1.0,1.0", "-55,-70,-80", -60, -62);
        assertArrayEquals(new double[]{1, 1}, new ReckonLocation(first).getFinalLocation(), 0);

        BluetoothLE second = beacon("C4:BE:84:00:00:02", "5.0,1.0", "-70,-55,-75", -75, -77);
        BluetoothLE third = beacon("C4:BE:84:00:00:03", "3.0,4.0", "-80,-75,-55", -78, -80);
        // Three beacons only have to give a point within the box spanned by their locations, x
        // from 1 to 5 and y from 1 to 4.
        double[] position = new ReckonLocation(first, second, third).getFinalLocation();
        //在三个信标围成的范围里
        assertTrue(position[0] >= 1 && position[0] <= 5);
        assertTrue(position[1] >= 1 && position[1] <= 4);
    }

    @Test
    public void positionFromTwoBeacons() {
        //两个圆相离 (半径都是7): 位置在两圆之间, 两圆靠近对方的点的中点
        BluetoothLE first = beacon("C4:BE:84:00:00:01", "0.0,0.0", "2,-60,-40", -70);
        BluetoothLE second = beacon("C4:BE:84:00:00:02", "20.0,0.0", "2,-60,-40", -70);
        // The centres lie 20 apart on the x axis and share the same fingerprint and sample, so the
        // result stays on that axis (y 0) and falls between the circles; the tolerance is 1e-6.
        assertArrayEquals(new double[]{9.9995, 0}, new ReckonLocation(first, second).getFinalLocation(), 1e-6);
        //平均值只算收到的那几个信号强度
        assertEquals(-61, new ReckonLocation().getAveRssi(new int[]{-60, -62, 0, 0, 0}, 2), 0);
    }

    @Test
    public void positionFromNestedCircles() {
        //圆A与圆B, 圆C都相离, 圆B内含圆C: A,C的中点与A,B的中点的中点
        BluetoothLE first = beacon("C4:BE:84:00:00:01", "20.0,0.0", "2,-60,-40", -50);
        BluetoothLE second = beacon("C4:BE:84:00:00:02", "0.0,0.0", "2,-60,-40", -80);
        BluetoothLE third = beacon("C4:BE:84:00:00:03", "1.0,0.0", "2,-60,-40", -50);
        // The expected x of 10.25 is the midpoint of the A–C and A–B midpoints along the x axis,
        // with y 0.
        assertArrayEquals(new double[]{10.25, 0}, new ReckonLocation(first, second, third).getFinalLocation(), 1e-6);
        //两个相离的圆都在第三个圆里: 两圆心的中点与圆上离它最近的点之间的中点
        double[] point = new ReckonLocation().getPoint1(new double[]{-2, 0}, new double[]{2, 0}, new double[]{0, 1}, 10);
        // The centres -2,0 and 2,0 have midpoint 0,0; on the circle around 0,1 with radius 10 the
        // nearest point to it is 0,-9, and halfway between them is 0,-4.5.
        assertArrayEquals(new double[]{0, -4.5}, point, 1e-6);
    }
}
