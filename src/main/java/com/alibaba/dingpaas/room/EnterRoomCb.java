/*
 * Callback for enterRoom, with an EnterRoomRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.EnterRoomRsp;

/**
 * 请求回调
 */
public interface EnterRoomCb {
	void onSuccess(EnterRoomRsp rsp);
	void onError(DPSError error);
}
