/*
 * Callback for getSlsConfig, receiving the response or an error.
 */
package com.alibaba.dingpaas.cloudconfig;

import com.alibaba.dingpaas.base.DPSError;

import app.cloudconfig.GetSlsConfigRsp;

public interface GetSlsConfigCb {
    void onSuccess(GetSlsConfigRsp rsp);
    void onError(DPSError error);;
}
