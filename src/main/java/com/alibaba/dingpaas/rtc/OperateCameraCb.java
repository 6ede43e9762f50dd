/*
 * Callback for RtcRpcInterface.operateCamera: onSuccess receives the OperateCameraRsp and onError
 * receives a DPSError.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSError;

import conference.message.OperateCameraRsp;

public interface OperateCameraCb {
    void onSuccess(OperateCameraRsp rsp);
    void onError(DPSError error);
}
