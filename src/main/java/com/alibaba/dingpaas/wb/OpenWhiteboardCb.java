/*
 * Callback for WbRpcInterface.openWhiteboard: onError takes a DPSError, onSuccess a
 * PermissionHelper.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.PermissionHelper;

public interface OpenWhiteboardCb {
    void onError(DPSError error);
    void onSuccess(PermissionHelper result);
}
