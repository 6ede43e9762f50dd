/*
 * Callback for publishLive, receiving a PublishLiveResp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.PublishLiveResp;

public interface PublishLiveCb {
    void onSuccess(PublishLiveResp result);
    void onError(DPSError error);
}
