/*
 * Callback for getFeedInfoList, receiving the list response or an error.
 */
package com.alibaba.dingpaas.content;

import com.alibaba.dingpaas.base.DPSError;

import content.GetFeedInfoListRsp;

public interface GetFeedInfoListCb {
    void onSuccess(GetFeedInfoListRsp rsp);
    void onError(DPSError error);
}
