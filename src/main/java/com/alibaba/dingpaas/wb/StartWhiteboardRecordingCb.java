/*
 * Callback for WbRpcInterface.startWhiteboardRecording: onError takes a DPSError, onSuccess a
 * postIdEdit.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.postIdEdit;

public interface StartWhiteboardRecordingCb {
    void onError(DPSError error);
    void onSuccess(postIdEdit result);
}
