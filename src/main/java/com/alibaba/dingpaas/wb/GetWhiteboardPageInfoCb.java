/*
 * Callback given to WbRpcInterface.getWhiteboardPageInfo, with onError for a DPSError and
 * onSuccess for a WhiteboardPageInfo.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.WhiteboardPageInfo;

public interface GetWhiteboardPageInfoCb {
    void onError(DPSError error);
    void onSuccess(WhiteboardPageInfo result);
}
