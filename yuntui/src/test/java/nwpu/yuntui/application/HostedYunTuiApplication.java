/*
 * Extends the app's Application for tests. After normal startup, it clears PushFragment.aliveMacs
 * and registers real instances of both Bluetooth services, so bindService hands callers those
 * services' own binders.
 */
package nwpu.yuntui.application;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;

import nwpu.yuntui.fragment.PushFragment;
import nwpu.yuntui.push.service.BluetoothLightsService;
import nwpu.yuntui.push.service.BluetoothScanService;

import static org.robolectric.Shadows.shadowOf;

/**
 * 测试里的应用 (robolectric.properties): YunTuiApplication, 再像安卓那样建好应用绑定的服务
 * (Robolectric 自己不建服务, bindService 时只交给连接一个空的 Binder)。
 * 每个测试像新开的进程: Robolectric 不清应用的静态变量, 这里清掉信标。
 */
public class HostedYunTuiApplication extends YunTuiApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        PushFragment.aliveMacs.clear();
        host(BluetoothScanService.class);
        host(BluetoothLightsService.class);
    }

    /**
     * Creates the service, then has the shadow application answer any bindService for this intent
     * with the service's component name and its onBind result.
     */
    private void host(Class<? extends Service> type) {
        Intent intent = new Intent(this, type);
        Service service = Robolectric.buildService(type, intent).create().get();
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(this, type), service.onBind(intent));
    }
}
