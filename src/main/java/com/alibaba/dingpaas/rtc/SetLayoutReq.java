/*
 * Request value for RtcRpcInterface.setLayout that carries a conference id, a list of user ids and
 * an int layout code.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

/** 设置视频窗口布局 */
public final class SetLayoutReq {
    public String confId;
    /** 用户id列表 */
    public ArrayList<String> userIds;
    /** 布局类型 */
    public int model;

    public SetLayoutReq(
        String confId,
        ArrayList<String> userIds,
        int model) {
        this.confId = confId;
        this.userIds = userIds;
        this.model = model;
    }

    /**
     * Sets confId to empty and model to 0, but leaves userIds null.
     */
    public SetLayoutReq() {
        this.confId = "";
        this.model = 0;
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the raw code as stored; this class neither checks its range nor maps it to anything.
     */
    public int getModel() {
        return model;
    }

    public ArrayList<String> getUserIds() {
        return userIds;
    }

    @Override
    public String toString() {
        // For example, c1, [a, b] and 2 print SetLayoutReq{confId=c1,userIds=[a, b],model=2}.
        return "SetLayoutReq{" +
                "confId=" + confId + "," +
                "userIds=" + userIds + "," +
                "model=" + model +
        "}";
    }
}
