/*
 * Callback for getDoc, receiving a docmodel PermissionHelper on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSError;

import docmodel.PermissionHelper;

public interface GetDocCb {
    void onSuccess(PermissionHelper result);
    void onError(DPSError error);
}
