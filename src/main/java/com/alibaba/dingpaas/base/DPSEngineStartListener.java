package com.alibaba.dingpaas.base;

/**
 * 引擎启动回调函数
 */
public interface DPSEngineStartListener {
  /**
   * 引擎启动成功的回调接口
   */
  void onSuccess();

  /**
   * 引擎启动失败的回调接口
   * @param error 错误原因
   */
  void onFailure(DPSError error);
}
