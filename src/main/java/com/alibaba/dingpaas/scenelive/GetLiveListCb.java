/*
 * Callback pair: onSuccess receives a SceneGetLiveListRsp, onError a DPSError.
 */
package com.alibaba.dingpaas.scenelive;

import com.alibaba.dingpaas.base.DPSError;

import live.SceneGetLiveListRsp;

public interface GetLiveListCb {
    void onSuccess(live.SceneGetLiveListRsp rsp);
    void onError(DPSError error);
}
