/*
 * Callback for RtcRpcInterface.getConfDetail: onSuccess receives the GetConfDetailRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.GetConfDetailRsp;

public interface GetConfDetailCb {
    void onSuccess(GetConfDetailRsp rsp);
    void onError(DPSError error);
}
