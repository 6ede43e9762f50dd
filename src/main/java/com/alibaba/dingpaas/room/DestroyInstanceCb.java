/*
 * Callback for destroyInstance, with a DestroyInstanceRsp on success or a DPSError.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import app.room.model.DestroyInstanceRsp;

/**
 * 请求回调
 */
public interface DestroyInstanceCb {
	void onSuccess(DestroyInstanceRsp rsp);
	void onError(DPSError error);
}
