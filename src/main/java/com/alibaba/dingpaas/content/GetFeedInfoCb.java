/*
 * Callback for getFeedInfo, receiving the feed response or an error.
 */
package com.alibaba.dingpaas.content;

import com.alibaba.dingpaas.base.DPSError;

import content.GetFeedInfoRsp;

public interface GetFeedInfoCb {
    void onSuccess(GetFeedInfoRsp rsp);
    void onError(DPSError error);
}
