package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendSystemMessageRsp;

/**
 * Result callback for sendSystemMessage: it receives either an error or the response.
 */
public interface SendSystemMessageCb {
    void onError(DPSError error);

    void onSuccess(SendSystemMessageRsp result);
}
