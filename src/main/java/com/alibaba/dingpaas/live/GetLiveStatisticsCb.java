/*
 * Callback for getLiveStatistics, receiving a DownloadScheduler on success or a DPSError on
 * failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.DownloadScheduler;

public interface GetLiveStatisticsCb {
    void onSuccess(DownloadScheduler result);
    void onError(DPSError error);
}
