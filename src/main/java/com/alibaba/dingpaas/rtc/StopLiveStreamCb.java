/*
 * Callback for RtcRpcInterface.stopLiveStream: onSuccess receives the StopLiveStreamRsp and
 * onError receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.StopLiveStreamRsp;

public interface StopLiveStreamCb {
    void onSuccess(StopLiveStreamRsp rsp);
    void onError(DPSError error);
}
