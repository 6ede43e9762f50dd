/*
 * Callback for RtcRpcInterface.rtcMuteUser: onSuccess receives the RtcMuteUserRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.RtcMuteUserRsp;

public interface RtcMuteUserCb {
    void onSuccess(RtcMuteUserRsp rsp);
    void onError(DPSError error);
}
