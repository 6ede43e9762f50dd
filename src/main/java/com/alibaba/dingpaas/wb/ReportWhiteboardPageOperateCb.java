/*
 * Callback for WbRpcInterface.reportWhiteboardPageOperate, with onError for a DPSError and
 * onSuccess for a PageOperateResult.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSError;

import common.PageOperateResult;

public interface ReportWhiteboardPageOperateCb {
    void onError(DPSError error);
    void onSuccess(PageOperateResult result);
}
