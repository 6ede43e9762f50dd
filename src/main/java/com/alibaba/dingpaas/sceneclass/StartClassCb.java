package com.alibaba.dingpaas.sceneclass;

import com.alibaba.dingpaas.base.DPSError;

import classroom.GroupTwoController;

/**
 * Callback pair: onSuccess receives a GroupTwoController, onError a DPSError.
 */
public interface StartClassCb {
    void onSuccess(classroom.GroupTwoController rsp);
    void onError(DPSError error);
}
