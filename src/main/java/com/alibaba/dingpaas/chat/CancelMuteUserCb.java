package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.CancelMuteUserRsp;

/**
 * Result callback for cancelMuteUser: it receives either an error or the response.
 */
public interface CancelMuteUserCb {
    void onError(DPSError error);

    void onSuccess(CancelMuteUserRsp result);
}
