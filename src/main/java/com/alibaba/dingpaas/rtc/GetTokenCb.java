/*
 * Callback for RtcRpcInterface.getToken: onSuccess receives the GetTokenRsp and onError receives a
 * DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.GetTokenRsp;

public interface GetTokenCb {
    void onSuccess(GetTokenRsp rsp);
    void onError(DPSError error);
}
