/*
 * Wraps the adapter's LE scan and reports each device it sees, as mac and signal strength, to a
 * single listener. startScan and stopScan keep the scanning flag in step with the adapter, so
 * repeated calls neither start nor stop twice.
 */
package nwpu.yuntui.push.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * 低功耗蓝牙扫描
 * 扫描到的每个设备 (mac, 信号强度) 交给OnScanListener
 */

public class BleScanner {
    private BluetoothAdapter bluetoothAdapter;
    private OnScanListener onScanListener;
    private boolean scanning;//正在扫描

    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // Every device is passed on unfiltered; the listener decides which ones matter.
            onScanListener.onScan(device.getAddress(), rssi);
        }
    };

    public BleScanner(BluetoothAdapter bluetoothAdapter, OnScanListener onScanListener) {
        this.bluetoothAdapter = bluetoothAdapter;
        this.onScanListener = onScanListener;
    }

    /**
     * 开始扫描
     *
     * @return 没有蓝牙或蓝牙没有打开时为false
     */
    public boolean startScan() {
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            return false;
        }
        if (!scanning) {
            // Stores startLeScan's result, so if the start fails the flag stays false and the next
            // call tries again.
            scanning = bluetoothAdapter.startLeScan(leScanCallback);
        }
        return scanning;
    }

    /**停止扫描*/
    public void stopScan() {
        // Skipping this when not scanning avoids stopping a callback that was never registered.
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            scanning = false;
        }
    }

    /**扫描到设备*/
    public interface OnScanListener {
        void onScan(String mac, int rssi);
    }
}
