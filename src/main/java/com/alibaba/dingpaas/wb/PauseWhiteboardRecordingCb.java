/*
 * Callback for WbRpcInterface.pauseWhiteboardRecording, with onError for a DPSError and onSuccess
 * for a DownloadScheduler.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.DownloadScheduler;

public interface PauseWhiteboardRecordingCb {
    void onError(DPSError error);
    void onSuccess(DownloadScheduler result);
}
