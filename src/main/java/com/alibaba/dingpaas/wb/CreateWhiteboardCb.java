/*
 * Callback given to WbRpcInterface.createWhiteboard: onError takes a DPSError, onSuccess an
 * AreaDialogs.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.AreaDialogs;

public interface CreateWhiteboardCb {
    void onError(DPSError error);
    void onSuccess(AreaDialogs result);
}
