/*
 * Callback for startPlaybackTiming, receiving a StartPlaybackTimingResp on success or a DPSError
 * on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.StartPlaybackTimingResp;

public interface StartPlaybackTimingCb {
    void onSuccess(StartPlaybackTimingResp result);
    void onError(DPSError error);
}
