/*
 * Callback for RtcRpcInterface.reportJoinStatus: onSuccess receives the ReportJoinStatusRsp and
 * onError receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ReportJoinStatusRsp;

public interface ReportJoinStatusCb {
    void onSuccess(ReportJoinStatusRsp rsp);
    void onError(DPSError error);
}
