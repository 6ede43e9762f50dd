package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ApplySytaToRsp;

/**
 * Callback for applySytaTo; one of onSuccess or onError receives the outcome of the request.
 */
public interface ApplySytaToCb {
    void onSuccess(ApplySytaToRsp rsp);
    void onError(DPSError error);
}
