/*
 * Request value for RtcRpcInterface.setCustomLayout that pairs a conference id with a list of Pane
 * entries.
 */
package com.alibaba.dingpaas.rtc;

import java.util.ArrayList;

import conference.Pane;

/** 设置自定义布局 */
public final class SetCustomLayoutReq {
    public String confId;
    public ArrayList<Pane> paneList;

    public SetCustomLayoutReq(
        String confId,
        ArrayList<Pane> paneList) {
        this.confId = confId;
        this.paneList = paneList;
    }

    /**
     * Gives only confId a default; paneList stays null and toString then prints paneList=null.
     */
    public SetCustomLayoutReq() {
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    /**
     * Returns the stored list object, so edits made through it change this request.
     */
    public ArrayList<Pane> getPaneList() {
        return paneList;
    }

    @Override
    public String toString() {
        return "SetCustomLayoutReq{" +
                "confId=" + confId + "," +
                "paneList=" + paneList +
        "}";
    }
}
