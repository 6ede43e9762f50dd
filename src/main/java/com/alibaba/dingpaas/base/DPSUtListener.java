package com.alibaba.dingpaas.base;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Receives changes to a statistic, identified by statId and key. ext and attribute maps may carry
 * extra string data.
 */
public interface DPSUtListener {
    void onScoreChanged(String statId, String key, double score, HashMap<String, String> ext);
    void onCountChanged(String statId, String key, int count, String userId, HashMap<String, String> ext);
    /**
     * Reports the additions and removals in two separate lists rather than the full new list.
     */
    void onListsChanged(String statId, String key, ArrayList<String> addList, ArrayList<String> removeList);
    void onAttributesChanged(String statId, String key, HashMap<String, String> newAttributes);
    void onAttributesAndMetricsChanged(String statId, String key, HashMap<String, String> newAttributes, HashMap<String, Double> newMetrics);
}
