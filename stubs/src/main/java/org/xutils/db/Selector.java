package org.xutils.db;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.util.List;

/**
 * 替身: xUtils 3 的查询, selector(类).where(列, 比较符, 值).findAll()
 */
public class Selector<T> {
    private final DbManager db;
    private final Class<T> entityType;
    private WhereBuilder where;

    public Selector(DbManager db, Class<T> entityType) {
        this.db = db;
        this.entityType = entityType;
    }

    public Selector<T> where(String columnName, String op, Object value) {
        where = WhereBuilder.b(columnName, op, value);
        return this;
    }

    /** 符合条件的所有行, 按存入的先后; 没有时是空表 */
    public List<T> findAll() throws DbException {
        return where == null ? db.query(entityType, null, null) : db.query(entityType, where.getWhere(), where.getArgs());
    }
}
