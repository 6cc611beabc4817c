package nwpu.yuntui.db;

import org.xutils.DbManager;

/**
 * 本地数据库 yuntui.db 的配置, 表: UserInfo (登录的用户), UserFootInfo (足迹)
 */

public class CreatDB {
    public static DbManager.DaoConfig getDaoConfig() {
        return new DbManager.DaoConfig().setDbName("yuntui.db");
    }
}
