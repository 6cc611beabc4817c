/*
 * Runs Bluetooth LE scanning in rounds and forwards every result to the recommendation screen. A
 * client binds, sets the adapter with initialize or initService, and calls startScan. scanLeDevice
 * restarts the scan and posts mNextScan, so a new round begins every SCAN_PERIOD. Each result is
 * packed as a JSON string and sent as SCANED_BLE to PushFragment.pushHandler, and stopScan or
 * unbinding ends the rounds.
 */
package nwpu.yuntui.push.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import nwpu.yuntui.fragment.PushFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 蓝牙扫描服务
 * 每隔SCAN_PERIOD重新扫描一轮, 把扫描到的信标 (mac, rssi, 名称) 发给推荐界面 (SCANED_BLE)
 */

public class BluetoothScanService extends Service {
    /**一轮扫描的时间*/
    public static final long SCAN_PERIOD = 2000;

    /**
     * Must be set through initialize or initService before any scan call, because the scan methods
     * use it without a null check.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * True while rounds are being scheduled; startScan checks it so it does not start a second
     * loop.
     */
    private boolean mScanning;
    private final Handler mHandler = new Handler();
    private final IBinder mBinder = new LocalBinder();

    public class LocalBinder extends Binder {
        public BluetoothScanService getService() {
            return BluetoothScanService.this;
        }
    }

    /**一轮扫描结束后开始下一轮*/
    private final Runnable mNextScan = new Runnable() {
        @Override
        public void run() {
            scanLeDevice();
        }
    };

    /**扫描到的信标交给推荐界面*/
    private final ScanCallback mScanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            // Results that arrive before the screen has its handler are dropped.
            if (PushFragment.pushHandler == null) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("mac", result.getDevice().getAddress());
                jsonObject.put("rssi", result.getRssi());
                // If the device has no name, org.json's put with a null value leaves the key out
                // rather than storing null.
                jsonObject.put("bluetoothName", result.getDevice().getName());
                Message msg = PushFragment.pushHandler.obtainMessage();
                msg.what = PushFragment.SCANED_BLE;
                // The object is sent as a string, so the receiver has to parse it again.
                msg.obj = jsonObject.toString();
                PushFragment.pushHandler.sendMessage(msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        stopScan();
        return super.onUnbind(intent);
    }

    /**取得本机的蓝牙, 没有蓝牙时返回false*/
    public boolean initialize() {
        // If getSystemService returns null, the adapter keeps whatever value it already had.
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager != null) {
            mBluetoothAdapter = bluetoothManager.getAdapter();
        }
        return mBluetoothAdapter != null;
    }

    /**使用推荐界面取得的蓝牙*/
    public void initService(BluetoothAdapter bluetoothAdapter) {
        mBluetoothAdapter = bluetoothAdapter;
    }

    /**扫描一轮, SCAN_PERIOD后再扫描下一轮; 蓝牙关着时不扫描*/
    public void scanLeDevice() {
        // Clearing the pending round first keeps exactly one round scheduled, whether startScan or
        // mNextScan made the call.
        mHandler.removeCallbacks(mNextScan);
        BluetoothLeScanner scanner = mBluetoothAdapter.getBluetoothLeScanner();
        // With Bluetooth off or no LE scanner, the loop ends here, and nothing is rescheduled
        // until startScan is called again.
        if (scanner == null || !mBluetoothAdapter.isEnabled()) {
            mScanning = false;
            return;
        }
        mScanning = true;
        // Stopping and then restarting the same callback begins a fresh scan each round.
        scanner.stopScan(mScanCallback);
        scanner.startScan(mScanCallback);
        mHandler.postDelayed(mNextScan, SCAN_PERIOD);
    }

    /**开始扫描*/
    public void startScan() {
        if (!mScanning) {
            scanLeDevice();
        }
    }

    /**停止扫描*/
    public void stopScan() {
        mHandler.removeCallbacks(mNextScan);
        // The scanner is fetched again because it can be null if Bluetooth was turned off in the
        // meantime.
        if (mScanning && mBluetoothAdapter.getBluetoothLeScanner() != null) {
            mBluetoothAdapter.getBluetoothLeScanner().stopScan(mScanCallback);
        }
        mScanning = false;
    }

    /**@return 扫描已经停止, 可以重新开始*/
    public boolean getStuate() {
        // Returns true when stopped, the opposite of mScanning.
        return !mScanning;
    }
}
