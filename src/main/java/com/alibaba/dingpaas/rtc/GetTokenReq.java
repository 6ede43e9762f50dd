/*
 * Request value for RtcRpcInterface.getToken; it carries only the conference id.
 */
package com.alibaba.dingpaas.rtc;

public final class GetTokenReq {
    public String confId;

    public GetTokenReq(
        String confId) {
        this.confId = confId;
    }

    /**
     * Defaults confId to an empty string rather than null.
     */
    public GetTokenReq() {
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "GetTokenReq{" +
                "confId=" + confId +
        "}";
    }
}
