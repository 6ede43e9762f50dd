package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendSystemMessageToUsersRsp;

/**
 * Result callback for sendSystemMessageToUsers: it receives either an error or the response.
 */
public interface SendSystemMessageToUsersCb {
    void onError(DPSError error);

    void onSuccess(SendSystemMessageToUsersRsp result);
}
