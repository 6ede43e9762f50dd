/*
 * Stores values by key in one HashMap. Both put methods write to the same map, so a key used twice
 * keeps only the last value.
 */
package com.jalritia.pbook.bean.customerbean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Values one screen hands the next in a single extra ("intentbean"), by key.
 */
public class IntentBean implements Serializable {
    public Map<String, Object> objMap = new HashMap<>();

    public void put(String key, String value) {
        objMap.put(key, value);
    }

    public void putOBJ(String key, Object value) {
        objMap.put(key, value);
    }

    public Object getObj(String key) {
        return objMap.get(key);
    }

    public String getTxt(String key) {
        Object value = objMap.get(key);
        // Returns null for a missing key or a stored null. Otherwise it returns toString of the
        // value, so an Integer 5 comes back as "5".
        return value == null ? null : value.toString();
    }
}
