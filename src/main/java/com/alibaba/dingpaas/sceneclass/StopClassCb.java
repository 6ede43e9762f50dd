package com.alibaba.dingpaas.sceneclass;

import com.alibaba.dingpaas.base.DPSError;

import classroom.StopClassRsp;

/**
 * Callback pair: onSuccess receives a StopClassRsp, onError a DPSError.
 */
public interface StopClassCb {
    void onSuccess(classroom.StopClassRsp rsp);
    void onError(DPSError error);
}
