/*
 * Callback for createLive, with a CreateLiveRsp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.CreateLiveRsp;

/**
 * 请求回调
 */
public interface CreateLiveCb {
	void onSuccess(CreateLiveRsp rsp);
	void onError(DPSError error);
}
