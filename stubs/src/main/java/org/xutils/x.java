package org.xutils;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 替身: xUtils 3 的入口 org.xutils.x (库在这里拿不到)。只有应用调用的部分:
 * Ext.init 记下应用, getDb 按库名打开安卓自带的 SQLite 数据库, view() 的注入。
 */
public final class x {
    private static Application app;
    private static final Map<String, DbManager> dbs = new HashMap<>();

    private x() {
    }

    public static class Ext {
        /** 应用启动时调用; 换了应用 (如新的测试) 就重新打开数据库 */
        public static void init(Application application) {
            app = application;
            dbs.clear();
        }
    }

    /** 同一个库名得到同一个 DbManager */
    public static synchronized DbManager getDb(DbManager.DaoConfig config) {
        DbManager db = dbs.get(config.getDbName());
        if (db == null) {
            // Only the database name is read from the config; xUtils also applies the config's
            // directory, version and upgrade listener.
            db = new DbManager(app.openOrCreateDatabase(config.getDbName(), Context.MODE_PRIVATE, null));
            dbs.put(config.getDbName(), db);
        }
        return db;
    }

    public static ViewInjector view() {
        return new ViewInjector();
    }
}
