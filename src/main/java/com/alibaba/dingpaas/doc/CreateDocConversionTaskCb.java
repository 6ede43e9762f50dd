/*
 * Callback for createDocConversionTask, receiving an AreaDialogs result on success or a DPSError
 * on failure.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSError;

import docmodel.AreaDialogs;

public interface CreateDocConversionTaskCb {
    void onSuccess(AreaDialogs result);
    void onError(DPSError error);
}
