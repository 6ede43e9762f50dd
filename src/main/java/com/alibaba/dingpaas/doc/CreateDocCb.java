/*
 * Callback for createDoc, receiving a GroupOneController on success or a DPSError on failure.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSError;

import docmodel.GroupOneController;

public interface CreateDocCb {
    void onSuccess(GroupOneController result);
    void onError(DPSError error);
}
