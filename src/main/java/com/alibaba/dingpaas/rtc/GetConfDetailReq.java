/*
 * Request value for RtcRpcInterface.getConfDetail; it carries only the conference id.
 */
package com.alibaba.dingpaas.rtc;

/** 获取会议详情 */
public final class GetConfDetailReq {
    public String confId;

    public GetConfDetailReq(
        String confId) {
        this.confId = confId;
    }

    /**
     * Defaults confId to an empty string rather than null.
     */
    public GetConfDetailReq() {
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        // For conference c1 this prints GetConfDetailReq{confId=c1}.
        return "GetConfDetailReq{" +
                "confId=" + confId +
        "}";
    }
}
