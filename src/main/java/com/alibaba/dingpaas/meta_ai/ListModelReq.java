/*
 * Holds the list of task ids for a model listing request.
 */
package com.alibaba.dingpaas.meta_ai;

import java.util.ArrayList;

public final class ListModelReq {
    public ArrayList<String> taskIds;
    /**
     * Leaves taskIds null, unlike the string request types, which start empty.
     */
    public ListModelReq() {
    }
    public ListModelReq(
        ArrayList<String> taskIds) {
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through here and in getTaskIds.
        this.taskIds = taskIds;
    }
    public ArrayList<String> getTaskIds() {
        return taskIds;
    }

    @Override
    public String toString() {
        return "ListModelReq{" +
                "taskIds=" + taskIds +
                "}";
    }

}
