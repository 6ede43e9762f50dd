/*
 * Callback for destroyRtc, with a DestroyRtcRsp on success or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.DestroyRtcRsp;

/**
 * 请求回调
 */
public interface DestroyRtcCb {
	void onSuccess(DestroyRtcRsp rsp);
	void onError(DPSError error);
}
