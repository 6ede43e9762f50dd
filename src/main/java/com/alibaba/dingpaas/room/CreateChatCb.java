/*
 * Callback for createChat: onSuccess gets the CreateChatRsp, onError gets the DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.CreateChatRsp;

/**
 * 请求回调
 */
public interface CreateChatCb {
	void onSuccess(CreateChatRsp rsp);
	void onError(DPSError error);
}
