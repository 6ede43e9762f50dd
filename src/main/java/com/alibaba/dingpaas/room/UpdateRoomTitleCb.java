/*
 * Callback for updateRoomTitle, with an UpdateRoomTitleRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.UpdateRoomTitleRsp;

/**
 * 请求回调
 */
public interface UpdateRoomTitleCb {
	void onSuccess(UpdateRoomTitleRsp rsp);
	void onError(DPSError error);
}
