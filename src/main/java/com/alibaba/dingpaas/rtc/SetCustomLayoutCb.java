/*
 * Callback for RtcRpcInterface.setCustomLayout: onSuccess receives the SetCustomLayoutRsp and
 * onError receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.SetCustomLayoutRsp;

public interface SetCustomLayoutCb {
    void onSuccess(SetCustomLayoutRsp rsp);
    void onError(DPSError error);
}
