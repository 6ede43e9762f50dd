/*
 * Callback for reportUploadStatus, receiving a docmodel AudioDirs on success or a DPSError on
 * failure.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSError;

import docmodel.AudioDirs;

public interface ReportUploadStatusCb {
    void onSuccess(AudioDirs result);
    void onError(DPSError error);
}
