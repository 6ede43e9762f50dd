/*
 * Callback for createRtc, whose response type comes from the model package.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSError;

import model.CreateRtcRsp;

/**
 * 请求回调
 */
public interface CreateRtcCb {
	void onSuccess(CreateRtcRsp rsp);
	void onError(DPSError error);
}
