package nwpu.yuntui.application;

import android.app.Application;

import nwpu.yuntui.R;
import nwpu.yuntui.db.CreatDB;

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
        x.Ext.init(this);
        db = x.getDb(CreatDB.getDaoConfig());
    }
}
