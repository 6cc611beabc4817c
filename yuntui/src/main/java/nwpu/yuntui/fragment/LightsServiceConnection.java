/*
 * Receives the binding callbacks for BluetoothLightsService and keeps the owning PushFragment's
 * mBluetoothLightsService field in step with them. On connect it takes the service from the
 * binder, initializes it, then starts its updates; on disconnect it clears the field to null. Each
 * callback first checks the static $change hook and, when that hook is set, hands the call to it
 * instead of running its own body.
 */
package nwpu.yuntui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.tools.fd.runtime.IncrementalChange;

import nwpu.yuntui.push.service.BluetoothLightsService;

public class LightsServiceConnection implements ServiceConnection {
    /**
     * Static hook shared by all instances; while it is null, every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public final PushFragment fragment;

    public LightsServiceConnection(PushFragment fragment) {
        this.fragment = fragment;
        if ($change != null) {
            $change._access$dispatch("init$body.(Lnwpu/yuntui/fragment/PushFragment$3;Lnwpu/yuntui/fragment/PushFragment;)V", new Object[] { this, fragment });
            return;
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if ($change != null) {
            $change._access$dispatch("onServiceDisconnected.(Landroid/content/ComponentName;)V", new Object[] { this, name });
            return;
        }
        // Drops the reference so the fragment no longer holds the disconnected service.
        fragment.mBluetoothLightsService = null;
    }

    /**
     *
     * onServiceConnected()
     *
     *  1.通过绑定到BluetoothLightsService的Binder获取到BluetoothLightsService对象
     *  2.调用BluetoothLightsService的方法，初始化蓝牙灯等设备
     */

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if ($change != null) {
            $change._access$dispatch("onServiceConnected.(Landroid/content/ComponentName;Landroid/os/IBinder;)V", new Object[] { this, name, service });
            return;
        }

        /*创建蓝牙设备服务的管家对象*/
        fragment.mBluetoothLightsService = ((BluetoothLightsService.LightsBinder)service).getService();
        // If getService returns null, neither initialization nor updating is started.
        if (fragment.mBluetoothLightsService != null){
            /*调用BluetoothLightsService的方法初始化蓝牙设备*/
            fragment.mBluetoothLightsService.initService();

            /*驱动蓝牙设备的更新*/
            fragment.mBluetoothLightsService.startUpdate();
        }
    }
}
