package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.GetTopicInfoRsp;

/**
 * Result callback for getTopicInfo: it receives either an error or the response.
 */
public interface GetTopicInfoCb {
    void onError(DPSError error);

    void onSuccess(GetTopicInfoRsp result);
}
