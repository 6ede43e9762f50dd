/*
 * Callback pair: onSuccess receives a SceneStopLiveRsp, onError a DPSError.
 */
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.base.DPSError;

import live.SceneStopLiveRsp;

public interface StopLiveCb {
    void onSuccess(live.SceneStopLiveRsp rsp);
    void onError(DPSError error);
}
