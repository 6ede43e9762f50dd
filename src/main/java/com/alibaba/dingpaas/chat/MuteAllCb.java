package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.MuteAllRsp;

/**
 * Result callback for muteAll: it receives either an error or the response.
 */
public interface MuteAllCb {
    void onError(DPSError error);

    void onSuccess(MuteAllRsp result);
}
