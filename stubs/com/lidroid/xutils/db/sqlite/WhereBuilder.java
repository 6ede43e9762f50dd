// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: a WHERE clause whose
// values are bound as ? parameters.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();

    private WhereBuilder() {
    }

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String column, String op, Object value) {
        return new WhereBuilder().append(null, column, op, value);
    }

    public WhereBuilder and(String column, String op, Object value) {
        return append(sql.length() == 0 ? null : "AND", column, op, value);
    }

    public WhereBuilder or(String column, String op, Object value) {
        return append(sql.length() == 0 ? null : "OR", column, op, value);
    }

    /** Joins another clause in parentheses. */
    WhereBuilder and(WhereBuilder other) {
        return join("AND", other);
    }

    WhereBuilder or(WhereBuilder other) {
        return join("OR", other);
    }

    private WhereBuilder join(String logic, WhereBuilder other) {
        if (other == null || other.sql.length() == 0) {
            return this;
        }
        if (sql.length() > 0) {
            sql.append(' ').append(logic).append(' ');
        }
        sql.append('(').append(other.sql).append(')');
        args.addAll(other.getBindArgs());
        return this;
    }

    private WhereBuilder append(String logic, String column, String op, Object value) {
        if (logic != null) {
            sql.append(' ').append(logic).append(' ');
        }
        sql.append('"').append(column).append('"');
        String o = op.trim();
        if (value == null) {
            sql.append("=".equals(o) || "is".equalsIgnoreCase(o) ? " IS NULL" : " IS NOT NULL");
        } else {
            // Values are sent as ? parameters here, where xUtils writes them into the SQL as
            // literals; a list meant for IN or BETWEEN is not expanded but bound as one value.
            sql.append(' ').append("!=".equals(o) ? "<>" : o).append(" ?");
            args.add(value instanceof Boolean ? (((Boolean) value) ? 1 : 0) : value);
        }
        return this;
    }

    /**
     * This counts bound values, not clauses as xUtils does, so a clause made only of IS NULL tests
     * gives 0; Selector checks the SQL length as well for that reason.
     */
    public int getWhereItemSize() {
        return args.size();
    }

    String sql() {
        return sql.toString();
    }

    /** The values for the ? of the clause, in order. */
    public List<Object> getBindArgs() {
        return args;
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
