/*
 * Callback for destroyWhiteboard, with a DestroyWhiteboardRsp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.DestroyWhiteboardRsp;

/**
 * 请求回调
 */
public interface DestroyWhiteboardCb {
	void onSuccess(DestroyWhiteboardRsp rsp);
	void onError(DPSError error);
}
