/*
 * Callback for getRoomDetail, with a GetRoomDetailRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.GetRoomDetailRsp;

/**
 * 请求回调
 */
public interface GetRoomDetailCb {
	void onSuccess(GetRoomDetailRsp rsp);
	void onError(DPSError error);
}
