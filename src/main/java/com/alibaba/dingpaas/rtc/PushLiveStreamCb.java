/*
 * Callback for RtcRpcInterface.pushLiveStream: onSuccess receives the PushLiveStreamRsp and
 * onError receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.PushLiveStreamRsp;

public interface PushLiveStreamCb {
    void onSuccess(PushLiveStreamRsp rsp);
    void onError(DPSError error);
}
