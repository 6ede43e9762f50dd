/*
 * Receives the result of a model creation request, either a response or an error.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSError;

import oss.model.CreateModelResponse;

public interface CreateCb {
    void onSuccess(CreateModelResponse resp);
    void onError(DPSError err);
}
