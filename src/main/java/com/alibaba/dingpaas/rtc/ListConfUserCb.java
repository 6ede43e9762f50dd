/*
 * Callback for RtcRpcInterface.listConfUser: onSuccess receives the ListConfUserRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ListConfUserRsp;

public interface ListConfUserCb {
    void onSuccess(ListConfUserRsp rsp);
    void onError(DPSError error);
}
