/*
 * Callback for updateRoomNotice, with an UpdateRoomNoticeRsp or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.UpdateRoomNoticeRsp;

/**
 * 请求回调
 */
public interface UpdateRoomNoticeCb {
	void onSuccess(UpdateRoomNoticeRsp rsp);
	void onError(DPSError error);
}
