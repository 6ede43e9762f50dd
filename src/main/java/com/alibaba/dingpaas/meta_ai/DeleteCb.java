/*
 * Receives the result of a model deletion request, either a response or an error.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSError;

import oss.model.DeleteModelResponse;

public interface DeleteCb {
    void onSuccess(DeleteModelResponse resp);
    void onError(DPSError err);
}
