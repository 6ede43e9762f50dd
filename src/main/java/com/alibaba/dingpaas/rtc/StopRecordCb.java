/*
 * Callback pair receiving either a StopRecordRsp on success or a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.StopRecordRsp;

public interface StopRecordCb {
    void onSuccess(StopRecordRsp rsp);
    void onError(DPSError error);
}
