/*
 * Callback pair: onSuccess receives a SceneUpdateLiveRsp, onError a DPSError.
 */
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.base.DPSError;

import live.SceneUpdateLiveRsp;

public interface UpdateLiveCb {
    void onSuccess(live.SceneUpdateLiveRsp rsp);
    void onError(DPSError error);
}
