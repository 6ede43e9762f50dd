/*
 * Callback for getRoomUserList, with a GetRoomUserListRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.GetRoomUserListRsp;

/**
 * 请求回调
 */
public interface GetRoomUserListCb {
	void onSuccess(GetRoomUserListRsp rsp);
	void onError(DPSError error);
}
