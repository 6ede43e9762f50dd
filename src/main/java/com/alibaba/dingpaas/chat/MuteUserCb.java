package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSError;

import app.comment.model.MuteUserRsp;

/**
 * Result callback for muteUser: it receives either an error or the response.
 */
public interface MuteUserCb {
    void onError(DPSError error);

    void onSuccess(MuteUserRsp result);
}
