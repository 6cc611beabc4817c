/*
 * Estimates an indoor position from the signal strength of Bluetooth beacons. The constructor
 * turns the server's beacon list into a map keyed by mac. locate starts a BleScanner that has this
 * object as its listener, so onScan feeds readings into that map while the scan runs. After
 * SCAN_TIME a delayed task stops the scanner, calls getLocation and reports the outcome through
 * the handler. getLocation ranks the beacons that were heard by average signal and hands the
 * strongest one to three to ReckonLocation.
 */
package nwpu.yuntui.navigation.located;

import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nwpu.yuntui.push.util.BleScanner;
import nwpu.yuntui.search.view.SmallScenicActivity;

/**
 * 室内定位: 扫描一段时间, 收集景点信标 (服务器给出的mac, 位置, 指纹) 的信号强度,
 * 用信号最强的1到3个信标由ReckonLocation算出位置
 * 结果发给handler: INDOOR_S (obj为位置), INDOOR_F 定位失败, OUTDOOR 景点没有信标或蓝牙没有打开
 */

public class IndoorLocation implements BleScanner.OnScanListener {
    public static final int SCAN_TIME = 3000;//扫描时间 (毫秒)
    private Map<String, BluetoothLE> bluetoothLEs = new HashMap<>();//景点的信标, 以mac为键
    private Handler handler;

    public IndoorLocation(JSONArray beacons, Handler handler) {
        this.handler = handler;
        for (int i = 0; beacons != null && i < beacons.length(); i++) {
            JSONObject beacon = beacons.optJSONObject(i);
            // A duplicate mac in the server list replaces the earlier entry, so each mac keeps one
            // BluetoothLE; missing fields become empty strings through optString.
            bluetoothLEs.put(beacon.optString("mac"), new BluetoothLE(beacon.optString("mac"), beacon.optString("location"), beacon.optString("fingerprint")));
        }
    }

    /**
     * 开始定位, SCAN_TIME之后停止扫描并发出结果
     */
    public void locate(final BleScanner scanner) {
        // Scanning starts only when there are beacons to match against. If startScan returns false
        // (no adapter or Bluetooth off), the caller gets OUTDOOR at once and no delayed task is
        // posted.
        if (bluetoothLEs.isEmpty() || !scanner.startScan()) {
            handler.sendEmptyMessage(SmallScenicActivity.OUTDOOR);
            return;
        }
        // The result task runs on the handler's thread three seconds later, and readings keep
        // arriving through onScan until it calls stopScan.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scanner.stopScan();
                double[] location = getLocation();
                if (location == null) {
                    handler.sendEmptyMessage(SmallScenicActivity.INDOOR_F);
                } else {
                    handler.obtainMessage(SmallScenicActivity.INDOOR_S, location).sendToTarget();
                }
            }
        }, SCAN_TIME);
    }

    /**扫描到设备, 只记下景点的信标*/
    @Override
    public void onScan(String mac, int rssi) {
        // Devices whose mac is not in the server list are ignored.
        BluetoothLE bluetoothLE = bluetoothLEs.get(mac);
        if (bluetoothLE != null) {
            bluetoothLE.addRssi(rssi);
        }
    }

    /**
     * 用收到的信号最强的1到3个信标计算位置
     *
     * @return 位置 (x, y), 没有收到信标或ReckonLocation算不出 (88888, 88889) 时为null
     */
    public double[] getLocation() {
        List<BluetoothLE> heard = new ArrayList<>();
        for (BluetoothLE bluetoothLE : bluetoothLEs.values()) {
            // Beacons with no reading are left out, so an empty list means none was heard.
            if (bluetoothLE.countRssi > 0) {
                heard.add(bluetoothLE);
            }
        }
        //信号强的在前
        Collections.sort(heard, new Comparator<BluetoothLE>() {
            @Override
            public int compare(BluetoothLE a, BluetoothLE b) {
                // The arguments are swapped to sort by descending average: averages -70, -55, -80,
                // -62 become -55, -62, -70, -80, and the first three are used.
                return Float.compare(b.getAveRssi(), a.getAveRssi());
            }
        });
        ReckonLocation reckonLocation;
        // ReckonLocation takes one, two or three beacons; with four or more heard, only the three
        // strongest count.
        switch (heard.size()) {
            case 0:
                return null;
            case 1:
                reckonLocation = new ReckonLocation(heard.get(0));
                break;
            case 2:
                reckonLocation = new ReckonLocation(heard.get(0), heard.get(1));
                break;
            default:
                reckonLocation = new ReckonLocation(heard.get(0), heard.get(1), heard.get(2));
        }
        double[] location = reckonLocation.getFinalLocation();
        // These two x values from ReckonLocation are mapped to null so that locate reports
        // INDOOR_F.
        if (location[0] == 88888 || location[0] == 88889) {
            return null;
        }
        return location;
    }
}
