/*
 * Receives the result of a model download request, either a response or an error.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSError;

import oss.model.DownloadModelResponse;

public interface DownloadCb {
    void onSuccess(DownloadModelResponse resp);
    void onError(DPSError err);
}
