/*
 * Callback for createWhiteboard, with a CreateWhiteboardRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.CreateWhiteboardRsp;

/**
 * 请求回调
 */
public interface CreateWhiteboardCb {
	void onSuccess(CreateWhiteboardRsp rsp);
	void onError(DPSError error);
}
