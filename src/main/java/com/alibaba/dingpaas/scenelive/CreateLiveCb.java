/*
 * Callback pair: onSuccess receives a SceneCreateLiveRsp, onError a DPSError.
 */
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.base.DPSError;

import live.SceneCreateLiveRsp;

public interface CreateLiveCb {
    void onSuccess(live.SceneCreateLiveRsp rsp);
    void onError(DPSError error);
}
