package com.alibaba.dingpaas.base;

/**
 * 登出回调函数
 */
public interface DPSLogoutListener {
  /**
   * 登出请求成功的回调函数
   */
  void onSuccess();

  /**
   * 登出请求失败的回调函数
   * @param error 错误原因
   */
  void onFailure(DPSError error);
}
