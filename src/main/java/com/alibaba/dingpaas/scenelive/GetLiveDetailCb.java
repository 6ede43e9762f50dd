/*
 * Callback pair: onSuccess receives a SceneGetLiveDetailRsp, onError a DPSError.
 */
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.base.DPSError;

import live.SceneGetLiveDetailRsp;

public interface GetLiveDetailCb {
    void onSuccess(live.SceneGetLiveDetailRsp rsp);
    void onError(DPSError error);
}
