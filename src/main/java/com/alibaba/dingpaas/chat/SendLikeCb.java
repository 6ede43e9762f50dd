package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendLikeRsp;

/**
 * Result callback for sendLike: it receives either an error or the response.
 */
public interface SendLikeCb {
    void onError(DPSError error);

    void onSuccess(SendLikeRsp result);
}
