/*
 * Keeps one beacon's identity strings and a sliding window of its latest ten signal readings.
 * addRssi feeds the window, getRssi copies out its filled part, and getAveRssi averages it.
 * Location and fingerprint strings are stored unparsed.
 */
package nwpu.yuntui.navigation.located;

import java.util.Arrays;

/**
 * 一个定位用的蓝牙信标: mac, 位置 ("x,y"), 指纹 ("n,rssi0,rssiRef"), 收到的信号强度
 */

public class BluetoothLE {
    private static final int MAX_RSSI = 10;//最多保留的信号强度个数
    private String mac;
    private String location;
    private String fingerPrint;
    private int[] rssi = new int[MAX_RSSI];
    public int countRssi;//已收到的信号强度个数

    public BluetoothLE(String mac, String location, String fingerPrint) {
        this.mac = mac;
        this.location = location;
        this.fingerPrint = fingerPrint;
    }

    /**收到一次信号, 满了之后丢掉最早的*/
    public void addRssi(int value) {
        if (countRssi == MAX_RSSI) {
            // When full, readings shift down one slot and the count drops to 9, so the new value
            // lands in slot 9; [a..j] plus k becomes [b..k].
            System.arraycopy(rssi, 1, rssi, 0, MAX_RSSI - 1);
            countRssi--;
        }
        rssi[countRssi++] = value;
    }

    public String getMac() {
        return mac;
    }

    public String getLocation() {
        return location;
    }

    public String getFingerPrint() {
        return fingerPrint;
    }

    /**收到的信号强度*/
    public int[] getRssi() {
        return Arrays.copyOf(rssi, countRssi);
    }

    /**信号强度的平均值*/
    public float getAveRssi() {
        float sum = 0;
        for (int i = 0; i < countRssi; i++) {
            sum += rssi[i];
        }
        // With no readings this is 0f/0, which yields NaN instead of throwing.
        return sum / countRssi;
    }
}
