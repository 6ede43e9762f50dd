/*
 * Callback for continuePlaybackTiming, receiving a GroupTwoController on success or a DPSError on
 * failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.GroupTwoController;

public interface ContinuePlaybackTimingCb {
    void onSuccess(GroupTwoController result);
    void onError(DPSError error);
}
