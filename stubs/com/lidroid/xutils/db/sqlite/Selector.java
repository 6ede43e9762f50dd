// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: a SELECT over one entity's table.
package com.lidroid.xutils.db.sqlite;

public class Selector {
    private final Class<?> entityType;
    private WhereBuilder where;
    private String orderBy;
    private int limit = 0;
    private int offset = 0;

    private Selector(Class<?> entityType) {
        this.entityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Class<?> getEntityType() {
        return entityType;
    }

    public Selector where(WhereBuilder whereBuilder) {
        this.where = whereBuilder;
        return this;
    }

    public Selector where(String column, String op, Object value) {
        this.where = WhereBuilder.b(column, op, value);
        return this;
    }

    public Selector and(String column, String op, Object value) {
        if (where == null) {
            return where(column, op, value);
        }
        where.and(column, op, value);
        return this;
    }

    public Selector and(WhereBuilder whereBuilder) {
        if (where == null) {
            return where(whereBuilder);
        }
        where.and(whereBuilder);
        return this;
    }

    public Selector or(String column, String op, Object value) {
        if (where == null) {
            return where(column, op, value);
        }
        where.or(column, op, value);
        return this;
    }

    public Selector orderBy(String columnName) {
        return orderBy(columnName, false);
    }

    /**
     * A second orderBy call replaces the first here, whereas xUtils keeps a list and sorts by each
     * column in turn.
     */
    public Selector orderBy(String columnName, boolean desc) {
        this.orderBy = columnName + (desc ? " DESC" : "");
        return this;
    }

    public Selector limit(int limit) {
        this.limit = limit;
        return this;
    }

    public Selector offset(int offset) {
        this.offset = offset;
        return this;
    }

    /** The SELECT with ? for each value, given the table's name. */
    public SqlInfo toSqlInfo(String tableName) {
        StringBuilder sql = new StringBuilder("SELECT * FROM \"").append(tableName).append('"');
        SqlInfo info = new SqlInfo();
        if (where != null && where.getWhereItemSize() + where.sql().length() > 0) {
            sql.append(" WHERE ").append(where.sql());
            for (Object arg : where.getBindArgs()) {
                info.addBindArg(arg);
            }
        }
        if (orderBy != null) {
            sql.append(" ORDER BY ").append(orderBy);
        }
        if (limit > 0) {
            sql.append(" LIMIT ").append(limit).append(" OFFSET ").append(offset);
        }
        info.setSql(sql.toString());
        return info;
    }
}
