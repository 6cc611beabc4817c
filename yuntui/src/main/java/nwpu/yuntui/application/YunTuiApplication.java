/*
 * Runs once at process start: it stores the server address for IPAddress, initialises the xUtils
 * library, opens the local database into db and starts location updates. Each location update
 * overwrites the static coordinates, looks up the city, and notifies PushFragment through its
 * handler. Other classes read the position and user data from these static fields.
 */
package nwpu.yuntui.application;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.io.IOException;
import java.util.List;

import nwpu.yuntui.R;
import nwpu.yuntui.db.CreatDB;
import nwpu.yuntui.fragment.PushFragment;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 云推应用
 * 保存当前位置, 登录的用户名, 读入服务器地址, 打开本地数据库
 */

public class YunTuiApplication extends Application {
    public static String CURRENT_CITY;//当前城市
    public static double CURRENT_LONGITUDE;//当前经度
    public static double CURRENT_LANTITUDE;//当前纬度
    public static String USER_NAME_STORE;//登录的用户名
    public static DbManager db;//本地数据库

    @Override
    public void onCreate() {
        super.onCreate();
        IPAddress.ip = getString(R.string.server_address);
        // x.Ext.init must run before x.getDb uses the library.
        x.Ext.init(this);
        db = x.getDb(CreatDB.getDaoConfig());
        startLocation();
    }

    /**
     * 定位: 位置变化时记下经纬度和城市, 通知推荐界面 (PushFragment.locationHandler) 更新城市和附近
     */
    private void startLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        try {
            // Updates come from the network provider at most once per 60000 ms (one minute), and
            // only after a move of at least 100 m.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 100, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    CURRENT_LONGITUDE = location.getLongitude();
                    CURRENT_LANTITUDE = location.getLatitude();
                    try {
                        // Asks for one address; the call blocks while the geocoder looks it up.
                        List<Address> addresses = new Geocoder(YunTuiApplication.this).getFromLocation(CURRENT_LANTITUDE, CURRENT_LONGITUDE, 1);
                        // When no address comes back or the lookup throws, CURRENT_CITY keeps its
                        // previous value, which may still be null.
                        if (addresses != null && !addresses.isEmpty()) {
                            CURRENT_CITY = addresses.get(0).getLocality();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // PushFragment.locationHandler may still be null; then no message is sent,
                    // though the new position is already stored.
                    if (PushFragment.locationHandler != null) {
                        PushFragment.locationHandler.sendEmptyMessage(0);
                    }
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            });
        } catch (SecurityException | IllegalArgumentException e) {
            //没有定位权限或没有网络定位
            e.printStackTrace();
        }
    }
}
