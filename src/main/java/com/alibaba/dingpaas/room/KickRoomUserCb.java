/*
 * Callback for kickRoomUser, with a KickRoomUserRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.KickRoomUserRsp;

/**
 * 请求回调
 */
public interface KickRoomUserCb {
	void onSuccess(KickRoomUserRsp rsp);
	void onError(DPSError error);
}
