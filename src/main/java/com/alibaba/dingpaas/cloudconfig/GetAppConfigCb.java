/*
 * Callback for getAppConfig, receiving the response or a DPSError.
 */
package com.alibaba.dingpaas.cloudconfig;

import com.alibaba.dingpaas.base.DPSError;

import app.cloudconfig.GetAppConfigRsp;

/**
 * @hidden
 */
public interface GetAppConfigCb {
    void onSuccess(GetAppConfigRsp rsp);
    void onError(DPSError error);
}
