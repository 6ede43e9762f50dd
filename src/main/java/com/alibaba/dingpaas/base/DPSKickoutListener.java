package com.alibaba.dingpaas.base;

/**
 * 踢下线回调函数
 */
public interface DPSKickoutListener {
  /**
   * 踢下线请求成功的回调函数
   */
  void onSuccess();

  /**
   * 踢下线请求失败的回调函数
   * @param error 错误码
   */
  void onFailure(DPSError error);
}
