/*
 * Callback for endPlaybackTiming, receiving a livemodel PermissionHelper, not the docmodel one, on
 * success or a DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.PermissionHelper;

public interface EndPlaybackTimingCb {
    void onSuccess(PermissionHelper result);
    void onError(DPSError error);
}
