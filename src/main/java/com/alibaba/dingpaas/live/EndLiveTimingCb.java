/*
 * Callback for endLiveTiming, receiving an EndLiveTimingResp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.EndLiveTimingResp;

public interface EndLiveTimingCb {
    void onSuccess(EndLiveTimingResp result);
    void onError(DPSError error);
}
