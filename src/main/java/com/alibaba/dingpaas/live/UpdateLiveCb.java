/*
 * Callback for updateLive, receiving an UpdateLiveResp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.UpdateLiveResp;

public interface UpdateLiveCb {
    void onSuccess(UpdateLiveResp result);
    void onError(DPSError error);
}
