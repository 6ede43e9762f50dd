/*
 * Callback for downloadDoc, receiving a DownloadDocResp on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSError;

import docmodel.DownloadDocResp;

public interface DownloadDocCb {
    void onSuccess(DownloadDocResp result);
    void onError(DPSError error);
}
