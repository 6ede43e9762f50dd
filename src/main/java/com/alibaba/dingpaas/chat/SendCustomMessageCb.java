package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.SendCustomMessageRsp;

/**
 * Result callback for sendCustomMessage: it receives either an error or the response.
 */
public interface SendCustomMessageCb {
    void onError(DPSError error);

    void onSuccess(SendCustomMessageRsp result);
}
