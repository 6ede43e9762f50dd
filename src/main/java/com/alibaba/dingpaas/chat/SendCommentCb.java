package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendCommentRsp;

/**
 * Result callback for sendComment: it receives either an error or the response.
 */
public interface SendCommentCb {
    void onError(DPSError error);

    void onSuccess(SendCommentRsp result);
}
