/*
 * Callback for createInstance, with a CreateInstanceRsp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.CreateInstanceRsp;

/**
 * 请求回调
 */
public interface CreateInstanceCb {
	void onSuccess(CreateInstanceRsp rsp);
	void onError(DPSError error);
}
