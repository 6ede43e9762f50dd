/*
 * Callback for leaveRoom, with a LeaveRoomRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.LeaveRoomRsp;

/**
 * 请求回调
 */
public interface LeaveRoomCb {
	void onSuccess(LeaveRoomRsp rsp);
	void onError(DPSError error);
}
