/*
 * Request value for RtcRpcInterface.approveSytaTo that names the conference, the user acted on and
 * the approval decision.
 */
package com.alibaba.dingpaas.rtc;

/** 允许用户上麦 */
public final class ApproveSytaToReq {
    public String confId;
    /** 被操作用户id */
    public String calleeUid;
    /** 是否允许上麦 */
    public boolean approve;

    public ApproveSytaToReq(
        String confId,
        String calleeUid,
        boolean approve) {
        this.confId = confId;
        this.calleeUid = calleeUid;
        this.approve = approve;
    }

    /**
     * Sets every field: both ids become empty strings and approve becomes false, so none stays
     * null.
     */
    public ApproveSytaToReq() {
        this.confId = "";
        this.calleeUid = "";
        this.approve = false;
    }

    public boolean getApprove() {
        return approve;
    }

    public String getCalleeUid() {
        return calleeUid;
    }

    public String getConfId() {
        return confId;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order; for example, c1, u2 and false give
        // ApproveSytaToReq{confId=c1,calleeUid=u2,approve=false}.
        return "ApproveSytaToReq{" +
                "confId=" + confId + "," +
                "calleeUid=" + calleeUid + "," +
                "approve=" + approve +
        "}";
    }
}
