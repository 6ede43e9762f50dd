// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: SQL with its bound values.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlInfo {
    private String sql;
    private final List<Object> bindArgs = new ArrayList<>();

    public SqlInfo() {
    }

    public SqlInfo(String sql, Object... bindArgs) {
        this.sql = sql;
        if (bindArgs != null) {
            this.bindArgs.addAll(Arrays.asList(bindArgs));
        }
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public void addBindArg(Object arg) {
        bindArgs.add(arg);
    }

    /**
     * With no values this gives an empty array, unlike xUtils 2, which gives null.
     */
    public Object[] getBindArgs() {
        return bindArgs.toArray();
    }

    /** The values as strings, for a query. */
    public String[] getBindArgsAsStrArray() {
        String[] out = new String[bindArgs.size()];
        for (int i = 0; i < out.length; i++) {
            Object v = bindArgs.get(i);
            out[i] = v == null ? null : (v instanceof Boolean ? (((Boolean) v) ? "1" : "0") : v.toString());
        }
        return out;
    }
}
