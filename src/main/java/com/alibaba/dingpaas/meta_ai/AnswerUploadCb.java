/*
 * Receives the outcome of an answer upload, either a response or an error.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSError;

import oss.model.AnswerUploadResponse;

public interface AnswerUploadCb {
    void onSuccess(AnswerUploadResponse resp);
    void onError(DPSError err);
}
