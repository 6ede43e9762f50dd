/*
 * Callback for getCloudConfig, receiving the response or an error.
 */
package com.alibaba.dingpaas.cloudconfig;

import com.alibaba.dingpaas.base.DPSError;

import app.cloudconfig.GetCloudConfigRsp;

public interface GetCloudConfigCb {
    void onSuccess(GetCloudConfigRsp rsp);
    void onError(DPSError error);
}
