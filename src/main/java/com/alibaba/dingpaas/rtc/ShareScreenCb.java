/*
 * Callback for RtcRpcInterface.shareScreen: onSuccess receives the ShareScreenRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.ShareScreenRsp;

public interface ShareScreenCb {
    void onSuccess(ShareScreenRsp rsp);
    void onError(DPSError error);
}
