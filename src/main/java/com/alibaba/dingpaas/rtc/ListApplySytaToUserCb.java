package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ListApplySytaToUserRsp;

/**
 * Callback for listApplySytaToUser; one of onSuccess or onError receives the outcome.
 */
public interface ListApplySytaToUserCb {
    void onSuccess(ListApplySytaToUserRsp rsp);
    void onError(DPSError error);
}
