package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.GroupTwoController;

/**
 * Callback pair for deleteWhiteboardPage, reporting failure or the result.
 */
public interface DeleteWhiteboardPageCb {
    void onError(DPSError error);
    void onSuccess(GroupTwoController result);
}
