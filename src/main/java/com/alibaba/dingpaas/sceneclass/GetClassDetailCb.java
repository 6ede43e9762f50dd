/*
 * Callback pair: onSuccess receives a GroupOneController, onError a DPSError.
 */
package com.alibaba.dingpaas.sceneclass;

import com.alibaba.dingpaas.base.DPSError;

import classroom.GroupOneController;

public interface GetClassDetailCb {
    void onSuccess(classroom.GroupOneController rsp);
    void onError(DPSError error);
}
