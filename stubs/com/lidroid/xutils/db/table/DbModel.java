// Stand-in for xUtils 2 (com.lidroid.xutils), not served by any registry: one row of a free query.
package com.lidroid.xutils.db.table;

import java.util.HashMap;

/**
 * This stub has no boolean, float or date getters, unlike xUtils 2's DbModel.
 */
public class DbModel {
    private final HashMap<String, String> dataMap = new HashMap<>();

    public void add(String columnName, String value) {
        dataMap.put(columnName, value);
    }

    public String getString(String columnName) {
        return dataMap.get(columnName);
    }

    public int getInt(String columnName) {
        return Integer.parseInt(dataMap.get(columnName));
    }

    public long getLong(String columnName) {
        return Long.parseLong(dataMap.get(columnName));
    }

    public double getDouble(String columnName) {
        return Double.parseDouble(dataMap.get(columnName));
    }

    public boolean isEmpty(String columnName) {
        String v = dataMap.get(columnName);
        return v == null || v.isEmpty();
    }

    public HashMap<String, String> getDataMap() {
        return dataMap;
    }
}
