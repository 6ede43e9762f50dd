package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.CancelMuteAllRsp;

/**
 * Result callback for cancelMuteAll: it receives either an error or the response.
 */
public interface CancelMuteAllCb {
    void onError(DPSError error);

    void onSuccess(CancelMuteAllRsp result);
}
