/*
 * Receives the result of a model listing request, either a response or an error.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSError;

import oss.model.ListModelResponse;

public interface ListCb {
    void onSuccess(ListModelResponse resp);
    void onError(DPSError err);
}
