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
    fragment.mBluetoothScanService = fragment.scanner = ((BluetoothScanService.LocalBinder)service).getService();
    if (fragment.mBluetoothScanService != null)
    {
      fragment.mBluetoothScanService.initService(fragment.mBluetoothAdapter);
      // A scan starts on connect only when checkBlueTooth is true at that moment.
      if (fragment.checkBlueTooth())
      {
        fragment.mBluetoothScanService.startScan();
        // Without a search animation the scan is stopped again right away
        if (PushFragment.animation == null) {
          fragment.mBluetoothScanService.stopScan();
        } else {
          PushFragment.pushSearchMark.startAnimation(PushFragment.animation);
        }
      }
    }
  }
  
  public void onServiceDisconnected(ComponentName name)
  {
    // Clears the held service so nothing calls it after the connection drops.
    fragment.mBluetoothScanService = fragment.scanner = null;
  }
}
