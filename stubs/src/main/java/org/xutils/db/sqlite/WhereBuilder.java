package org.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * 替身: xUtils 3 的查询条件。列名和比较符来自代码, 值只作为 SQL 参数 (?) 传入。
 */
public class WhereBuilder {
    private final StringBuilder where = new StringBuilder();
    private final List<String> args = new ArrayList<>();

    private WhereBuilder() {
    }

    /** 第一个条件, 如 b("userName", "=", name) */
    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().and(columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        if (where.length() > 0) {
            where.append(" AND ");
        }
        where.append('"').append(columnName).append("\" ").append(op).append(" ?");
        // A null value is bound here as the text "null", whereas xUtils writes IS NULL or IS NOT
        // NULL for it.
        args.add(String.valueOf(value));
        return this;
    }

    /** 条件的 SQL, 值写成 ? */
    public String getWhere() {
        return where.toString();
    }

    public String[] getArgs() {
        return args.toArray(new String[0]);
    }
}
