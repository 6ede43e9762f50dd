/*
 * Callback for getLiveUserStatistics, receiving a GetLiveUserStatisticsResp on success or a
 * DPSError on failure.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSError;

import livemodel.GetLiveUserStatisticsResp;

public interface GetLiveUserStatisticsCb {
    void onSuccess(GetLiveUserStatisticsResp result);
    void onError(DPSError error);
}
