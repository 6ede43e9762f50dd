/*
 * Request value for RtcRpcInterface.reportRtcMute that holds the conference id and the open flag.
 */
package com.alibaba.dingpaas.rtc;

/** 用户根据麦克风变化上报音频状态的变化 */
public final class ReportRtcMuteReq {
    public String confId;
    /** 是否打开麦克风 */
    public boolean open;

    public ReportRtcMuteReq(
        String confId,
        boolean open) {
        this.confId = confId;
        this.open = open;
    }

    /**
     * Defaults to an empty conference id with open false.
     */
    public ReportRtcMuteReq() {
        this.confId = "";
        this.open = false;
    }

    public String getConfId() {
        return confId;
    }

    public boolean getOpen() {
        return open;
    }

    @Override
    public String toString() {
        return "ReportRtcMuteReq{" +
                "confId=" + confId + "," +
                "open=" + open +
        "}";
    }
}
