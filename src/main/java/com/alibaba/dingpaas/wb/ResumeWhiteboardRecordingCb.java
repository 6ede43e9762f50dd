/*
 * Callback for WbRpcInterface.resumeWhiteboardRecording, with onError for a DPSError and onSuccess
 * for a RecordingResumeResult.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.RecordingResumeResult;

public interface ResumeWhiteboardRecordingCb {
    void onError(DPSError error);
    void onSuccess(RecordingResumeResult result);
}
