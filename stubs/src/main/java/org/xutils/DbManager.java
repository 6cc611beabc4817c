package org.xutils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import org.xutils.db.Selector;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 替身: xUtils 3 的 DbManager, 在安卓自带的 SQLite 上。一个类存成一张同名的表, 类的每个字段
 * (int, long 存成整数, 其余存成文字) 是一列; 名为 id 的字段是主键, 没有时用 SQLite 的 rowid。
 * 表在第一次用到时建。所有的值都作为 SQL 参数传入。
 */
public class DbManager {
    /** 数据库的配置: 库名 */
    public static class DaoConfig {
        private String dbName = "xUtils.db";

        public DaoConfig setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public String getDbName() {
            return dbName;
        }
    }

    private final SQLiteDatabase database;
    private final Set<Class<?>> tables = new HashSet<>();

    /**
     * In xUtils, DbManager is an interface obtained from x.getDb. Here it is a class that x builds
     * around an SQLiteDatabase it has already opened.
     */
    DbManager(SQLiteDatabase database) {
        this.database = database;
    }

    /** 主键 (或 rowid) 等于 id 的一行, 没有时是 null */
    public <T> T findById(Class<T> entityType, Object id) throws DbException {
        // xUtils looks up the column its @Column annotation marks as the id. This stub matches on
        // rowid instead, which equals the id column only because createTable declares a field
        // named id as INTEGER PRIMARY KEY.
        List<T> rows = query(entityType, "rowid = ?", new String[]{String.valueOf(id)});
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** 存入一行; 主键已有时抛出 DbException */
    public void save(Object entity) throws DbException {
        try {
            createTable(entity.getClass());
            ContentValues values = new ContentValues();
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (isInteger(field)) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
            database.insertOrThrow(table(entity.getClass()), null, values);
        } catch (SQLException | IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    /** 删去这张表的所有行 */
    public void delete(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    /** 删去符合条件的行 */
    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        try {
            createTable(entityType);
            database.delete(table(entityType), where == null ? null : where.getWhere(), where == null ? null : where.getArgs());
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public <T> Selector<T> selector(Class<T> entityType) throws DbException {
        return new Selector<>(this, entityType);
    }

    /** 查出符合条件的行 (where 为 null 时是全部), 按 rowid 的先后 */
    public <T> List<T> query(Class<T> entityType, String where, String[] args) throws DbException {
        List<T> rows = new ArrayList<>();
        try {
            createTable(entityType);
            Cursor cursor = database.query(table(entityType), null, where, args, null, null, "rowid");
            try {
                while (cursor.moveToNext()) {
                    T entity = entityType.getDeclaredConstructor().newInstance();
                    for (Field field : columns(entityType)) {
                        int index = cursor.getColumnIndex(field.getName());
                        if (cursor.isNull(index)) {
                            continue;
                        }
                        if (field.getType() == int.class || field.getType() == Integer.class) {
                            field.set(entity, cursor.getInt(index));
                        } else if (field.getType() == long.class || field.getType() == Long.class) {
                            field.set(entity, cursor.getLong(index));
                        } else {
                            field.set(entity, cursor.getString(index));
                        }
                    }
                    rows.add(entity);
                }
            } finally {
                cursor.close();
            }
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        }
        return rows;
    }

    private void createTable(Class<?> entityType) {
        if (tables.contains(entityType)) {
            return;
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(table(entityType)).append("\" (");
        String separator = "";
        for (Field field : columns(entityType)) {
            sql.append(separator).append('"').append(field.getName()).append("\" ");
            sql.append(field.getName().equals("id") ? "INTEGER PRIMARY KEY" : isInteger(field) ? "INTEGER" : "TEXT");
            separator = ", ";
        }
        database.execSQL(sql.append(')').toString());
        tables.add(entityType);
    }

    private static String table(Class<?> entityType) {
        // xUtils takes the table name from the entity's @Table annotation. This stub uses the
        // class's simple name, so two entity classes with the same simple name share one table.
        return entityType.getSimpleName();
    }

    private static List<Field> columns(Class<?> entityType) {
        List<Field> fields = new ArrayList<>();
        for (Field field : entityType.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isInteger(Field field) {
        Class<?> type = field.getType();
        return type == int.class || type == Integer.class || type == long.class || type == Long.class;
    }
}
