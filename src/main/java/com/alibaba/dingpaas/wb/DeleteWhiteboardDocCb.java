/*
 * Callback given to WbRpcInterface.deleteWhiteboardDoc, with onError for a DPSError and onSuccess
 * for a GroupOneController.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.GroupOneController;

public interface DeleteWhiteboardDocCb {
    void onError(DPSError error);
    void onSuccess(GroupOneController result);
}
