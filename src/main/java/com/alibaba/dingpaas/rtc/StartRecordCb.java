/*
 * Callback for RtcRpcInterface.startRecord: onSuccess receives the StartRecordRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.StartRecordRsp;

public interface StartRecordCb {
    void onSuccess(StartRecordRsp rsp);
    void onError(DPSError error);
}
