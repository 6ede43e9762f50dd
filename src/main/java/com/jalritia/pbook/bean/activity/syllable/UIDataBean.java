/*
 * Both bind methods skip a name that is already in their list, so binding the same name twice
 * keeps a single entry in first-bound order.
 */
package com.jalritia.pbook.bean.activity.syllable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What one view of a page shows: the data names it follows, its business flows and its text.
 */
public class UIDataBean implements Serializable {
    public int id;
    private List<String> dataList = new ArrayList<>();
    private List<String> busFlowList = new ArrayList<>();
    private String desc;

    public void bindData(String dataName) {
        if (!dataList.contains(dataName)) {
            dataList.add(dataName);
        }
    }

    public void bindBusFlow(String busFlow) {
        if (!busFlowList.contains(busFlow)) {
            busFlowList.add(busFlow);
        }
    }

    public void des(String desc) {
        this.desc = desc;
    }

    /**
     * Returns the list itself, so additions made through it bypass the duplicate check in
     * bindData.
     */
    public List<String> getDataList() {
        return dataList;
    }
}
