package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendCustomMessageToUsersRsp;

/**
 * Result callback for sendCustomMessageToUsers: it receives either an error or the response.
 */
public interface SendCustomMessageToUsersCb {
    void onError(DPSError error);

    void onSuccess(SendCustomMessageToUsersRsp result);
}
