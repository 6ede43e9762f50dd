package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.ListBanCommentUsersRsp;

/**
 * Result callback for listBanCommentUsers: it receives either an error or the response.
 */
public interface ListBanCommentUsersCb {
    void onError(DPSError error);

    void onSuccess(ListBanCommentUsersRsp result);
}
