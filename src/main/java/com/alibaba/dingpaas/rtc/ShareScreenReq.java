/*
 * Request value for RtcRpcInterface.shareScreen that holds the conference id and the open flag.
 */
package com.alibaba.dingpaas.rtc;

/** 共享屏幕 */
public final class ShareScreenReq {
    public String confId;
    /** 是否打开分享 */
    public boolean open;

    public ShareScreenReq(
        String confId,
        boolean open) {
        this.confId = confId;
        this.open = open;
    }

    /**
     * Defaults to an empty conference id with open false.
     */
    public ShareScreenReq() {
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
        return "ShareScreenReq{" +
                "confId=" + confId + "," +
                "open=" + open +
        "}";
    }
}
