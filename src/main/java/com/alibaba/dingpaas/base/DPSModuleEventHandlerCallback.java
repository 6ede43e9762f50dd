package com.alibaba.dingpaas.base;

/**
 * 模块回调函数
 */
public interface DPSModuleEventHandlerCallback {
  /**
   * 请求异常后返回
   * @param err 异常原因
   */
  void onFailure(DPSError err);

  /**
   * 请求正常后返回
   */
  void onSuccess();
}
