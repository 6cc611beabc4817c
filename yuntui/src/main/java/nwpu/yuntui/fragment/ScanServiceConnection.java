package nwpu.yuntui.fragment;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import nwpu.yuntui.push.service.BluetoothScanService;

public class ScanServiceConnection
  implements ServiceConnection
{
  public final PushFragment fragment;

  public ScanServiceConnection(PushFragment fragment)
  {
    this.fragment = fragment;
  }

  public void onServiceConnected(ComponentName name, IBinder service)
  {
    // The binder must be a BluetoothScanService.LocalBinder; any other binder throws
    // ClassCastException here.
    PushFragment.access$1602(fragment, ((BluetoothScanService.LocalBinder)service).getService());
    if (PushFragment.access$1600(fragment) != null)
    {
      PushFragment.access$1600(fragment).initService(PushFragment.access$1800(fragment));
      // A scan starts on connect only when access$1900 is true at that moment.
      if (PushFragment.access$1900(fragment))
      {
        PushFragment.access$1600(fragment).startScan();
        // Without a search animation the scan is stopped again right away
        if (PushFragment.animation == null) {
          PushFragment.access$1600(fragment).stopScan();
        } else {
          PushFragment.pushSearchMark.startAnimation(PushFragment.animation);
        }
      }
    }
  }
  
  public void onServiceDisconnected(ComponentName name)
  {
    // Clears the held service so nothing calls it after the connection drops.
    PushFragment.access$1602(fragment, null);
  }
}
