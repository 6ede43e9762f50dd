/*
 * Callback for RtcRpcInterface.rtcMuteAll: onSuccess receives the RtcMuteAllRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.RtcMuteAllRsp;

public interface RtcMuteAllCb {
    void onSuccess(RtcMuteAllRsp rsp);
    void onError(DPSError error);
}
