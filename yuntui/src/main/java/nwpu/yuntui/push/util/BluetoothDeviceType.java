package nwpu.yuntui.push.util;

/**
 * 蓝牙设备信号的类型
 * 推荐列表用灯光 (0到5颗) 表示信标信号的强弱
 */

public class BluetoothDeviceType {

    /**
     * @param rssi 信号强度, 如 -60
     * @return 灯光数, 信号越强越多: -60及以上5颗, 每弱10少一颗, -100以下0颗
     */
    public static int lightsType(int rssi) {
        if (rssi >= -60) {
            return 5;
        }
        return Math.max(0, (rssi + 110) / 10);
    }
}
