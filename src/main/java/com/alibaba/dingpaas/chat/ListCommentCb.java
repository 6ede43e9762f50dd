package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.ListCommentRsp;

/**
 * Result callback for listComment: it receives either an error or the response.
 */
public interface ListCommentCb {
    void onError(DPSError error);

    void onSuccess(ListCommentRsp result);
}
