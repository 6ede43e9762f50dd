/*
 * Callback for getLiveDetail, receiving a livemodel AudioDirs on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.AudioDirs;

public interface GetLiveDetailCb {
    void onSuccess(AudioDirs result);
    void onError(DPSError error);
}
