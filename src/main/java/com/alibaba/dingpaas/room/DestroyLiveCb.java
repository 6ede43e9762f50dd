/*
 * Callback for destroyLive, with a DestroyLiveRsp on success or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.DestroyLiveRsp;

/**
 * 请求回调
 */
public interface DestroyLiveCb {
	void onSuccess(DestroyLiveRsp rsp);
	void onError(DPSError error);
}
