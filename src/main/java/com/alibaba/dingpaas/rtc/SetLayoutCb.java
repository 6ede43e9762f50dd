/*
 * Callback for RtcRpcInterface.setLayout: onSuccess receives the SetLayoutRsp and onError receives
 * a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.SetLayoutRsp;

public interface SetLayoutCb {
    void onSuccess(SetLayoutRsp rsp);
    void onError(DPSError error);
}
