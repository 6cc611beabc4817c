package org.xutils.ex;

/**
 * 替身: xUtils 3 的数据库异常, 包着 SQLite 的异常
 */
public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
