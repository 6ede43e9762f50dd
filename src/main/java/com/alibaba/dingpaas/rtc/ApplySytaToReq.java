/*
 * Request value for RtcRpcInterface.applySytaTo that holds the conference id and the apply flag.
 * Given confId c1 and apply true, toString gives ApplySytaToReq{confId=c1,apply=true}.
 */
package com.alibaba.dingpaas.rtc;

/** 申请、取消麦上用户 */
public final class ApplySytaToReq {
    public String confId;
    /** 是否申请许可 */
    public boolean apply;

    public ApplySytaToReq(
        String confId,
        boolean apply) {
        this.confId = confId;
        this.apply = apply;
    }

    /**
     * Defaults to an empty conference id and apply false, so no field is null.
     */
    public ApplySytaToReq() {
        this.confId = "";
        this.apply = false;
    }

    public boolean getApply() {
        return apply;
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        return "ApplySytaToReq{" +
                "confId=" + confId + "," +
                "apply=" + apply +
        "}";
    }
}
