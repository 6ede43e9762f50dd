/*
 * Request value for RtcRpcInterface.stopLiveStream; it carries only the conference id.
 */
package com.alibaba.dingpaas.rtc;

/** 停止推送直播流 */
public final class StopLiveStreamReq {
    public String confId;

    public StopLiveStreamReq(
        String confId) {
        this.confId = confId;
    }

    /**
     * Defaults confId to an empty string rather than null.
     */
    public StopLiveStreamReq() {
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        // For conference c1 this prints StopLiveStreamReq{confId=c1}.
        return "StopLiveStreamReq{" +
                "confId=" + confId +
        "}";
    }
}
