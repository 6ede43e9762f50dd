/*
 * Callback for getRoomList, with a GetRoomListRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.GetRoomListRsp;

/**
 * 请求回调
 */
public interface GetRoomListCb {
	void onSuccess(GetRoomListRsp rsp);
	void onError(DPSError error);
}
