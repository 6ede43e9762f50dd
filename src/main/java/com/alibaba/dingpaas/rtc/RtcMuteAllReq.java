/*
 * Request value for RtcRpcInterface.rtcMuteAll that holds the conference id and the open flag.
 */
package com.alibaba.dingpaas.rtc;

/** 全员静音 */
public final class RtcMuteAllReq {
    public String confId;
    /**
     * The flag sent with the request; it is false when the object is built with the no-arg
     * constructor.
     */
    public boolean open;

    public RtcMuteAllReq(
        String confId,
        boolean open) {
        this.confId = confId;
        this.open = open;
    }

    /**
     * Defaults to an empty conference id with open false.
     */
    public RtcMuteAllReq() {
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
        return "RtcMuteAllReq{" +
                "confId=" + confId + "," +
                "open=" + open +
        "}";
    }
}
