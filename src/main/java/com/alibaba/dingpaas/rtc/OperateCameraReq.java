/*
 * Request value for RtcRpcInterface.operateCamera that holds the conference id and the open flag.
 */
package com.alibaba.dingpaas.rtc;

/** 控制摄像头打开、关闭 */
public final class OperateCameraReq {
    public String confId;
    /** 是否打开摄像头 */
    public boolean open;

    public OperateCameraReq(
        String confId,
        boolean open) {
        this.confId = confId;
        this.open = open;
    }

    /**
     * Defaults to an empty conference id with open false.
     */
    public OperateCameraReq() {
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
        // For conference c1 and open true this prints OperateCameraReq{confId=c1,open=true}.
        return "OperateCameraReq{" +
                "confId=" + confId + "," +
                "open=" + open +
        "}";
    }
}
