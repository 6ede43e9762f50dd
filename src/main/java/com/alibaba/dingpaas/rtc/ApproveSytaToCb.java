package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ApproveSytaToRsp;

/**
 * Callback for approveSytaTo; one of onSuccess or onError receives the outcome of the request.
 */
public interface ApproveSytaToCb {
    void onSuccess(ApproveSytaToRsp rsp);
    void onError(DPSError error);
}
