/*
 * Callback for startLiveTiming, receiving a StartLiveTimingResp on success or a DPSError on
 * failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.StartLiveTimingResp;

public interface StartLiveTimingCb {
    void onSuccess(StartLiveTimingResp result);
    void onError(DPSError error);
}
