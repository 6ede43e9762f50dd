/*
 * Callback for RtcRpcInterface.reportLeaveStatus: onSuccess receives the ReportLeaveStatusRsp and
 * onError receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ReportLeaveStatusRsp;

public interface ReportLeaveStatusCb {
    void onSuccess(ReportLeaveStatusRsp rsp);
    void onError(DPSError error);
}
