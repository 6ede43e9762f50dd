/*
 * Callback for destroyChat, with a DestroyChatRsp on success or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.DestroyChatRsp;

/**
 * 请求回调
 */
public interface DestroyChatCb {
	void onSuccess(DestroyChatRsp rsp);
	void onError(DPSError error);
}
