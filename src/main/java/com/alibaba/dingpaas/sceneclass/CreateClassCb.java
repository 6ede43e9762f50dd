/*
 * Callback pair: onSuccess gets an AreaDialogs result, onError a DPSError.
 */
package com.alibaba.dingpaas.sceneclass;

import com.alibaba.dingpaas.base.DPSError;

import classroom.AreaDialogs;

public interface CreateClassCb {
    void onSuccess(AreaDialogs rsp);
    void onError(DPSError error);
}
