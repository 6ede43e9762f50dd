/*
 * Request value for RtcRpcInterface.rtcMuteUser that names the conference, the target user and the
 * open flag.
 */
package com.alibaba.dingpaas.rtc;

/** 单人静音 */
public final class RtcMuteUserReq {
    public String confId;
    /** 被操作用户id */
    public String userId;
    /**
     * The flag sent for the user named by userId; it is false by default.
     */
    public boolean open;

    public RtcMuteUserReq(
        String confId,
        String userId,
        boolean open) {
        this.confId = confId;
        this.userId = userId;
        this.open = open;
    }

    /**
     * Sets every field, so both ids become empty strings rather than null.
     */
    public RtcMuteUserReq() {
        this.confId = "";
        this.userId = "";
        this.open = false;
    }

    public String getConfId() {
        return confId;
    }

    public boolean getOpen() {
        return open;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "RtcMuteUserReq{" +
                "confId=" + confId + "," +
                "userId=" + userId + "," +
                "open=" + open +
        "}";
    }
}
