/*
 * Callback for WbRpcInterface.stopWhiteboardRecording, with onError for a DPSError and onSuccess
 * for a RecordingStopResult.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.RecordingStopResult;

public interface StopWhiteboardRecordingCb {
    void onError(DPSError error);
    void onSuccess(RecordingStopResult result);
}
