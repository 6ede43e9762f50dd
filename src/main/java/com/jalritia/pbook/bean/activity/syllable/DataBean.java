/*
 * Its maps and list start empty and are public, so pages fill them directly. uiMap is a
 * LinkedHashMap, so views are iterated in the order they were put in.
 */
package com.jalritia.pbook.bean.activity.syllable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The data of one page: its values by name (objMap), which values follow which (linkedMap), its
 * views' bindings (uiMap), and the business flows the page runs (busFlows).
 */
public class DataBean implements Serializable {
    public Map<String, Object> objMap = new HashMap<>();
    public Map<String, Set<String>> linkedMap = new HashMap<>();
    public Map<Integer, UIDataBean> uiMap = new LinkedHashMap<>();
    public List<String> busFlows = new ArrayList<>();

    /** Runs the business flow of that name: the action the page keeps in objMap under it. */
    public void resBusFlow(String busFlow) {
        Object action = objMap.get(busFlow);
        // A name that is missing, or a value that is not a Runnable, is skipped without notice;
        // the action runs on the caller's thread.
        if (action instanceof Runnable) {
            ((Runnable) action).run();
        }
    }
}
