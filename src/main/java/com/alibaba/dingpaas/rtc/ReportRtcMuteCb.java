/*
 * Callback for RtcRpcInterface.reportRtcMute: onSuccess receives the ReportRtcMuteRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ReportRtcMuteRsp;

public interface ReportRtcMuteCb {
    void onSuccess(ReportRtcMuteRsp rsp);
    void onError(DPSError error);
}
