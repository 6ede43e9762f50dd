package com.jalritia.pbook.bean.activity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable list of strings kept most-recent-first, with addItem keeping each value at most
 * once. getDatalist returns the live list, so changes made through it bypass that rule.
 */
public class CourseHistoryBean implements Serializable {
    private List<String> datalist = new ArrayList<>();

    public List<String> getDatalist() {
        return datalist;
    }

    /** Puts the key first; a key already in the list moves to the front. */
    public void addItem(String item) {
        // Example: [b, a] plus a gives [a, b]. Only the first match is removed, which is enough
        // because addItem never adds a duplicate.
        datalist.remove(item);
        datalist.add(0, item);
    }
}
