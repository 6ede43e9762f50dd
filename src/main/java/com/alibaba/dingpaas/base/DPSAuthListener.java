package com.alibaba.dingpaas.base;

/**
 * 认证回调函数
 */
public interface DPSAuthListener {
  /**
   * 鉴权状态改变
   * @param oldStatus 鉴权前状态
   * @param newStatus 鉴权后状态
   * @param authReason 认证原因
   * @param userId 用户id
   */
  void onAuthStatus(int oldStatus, int newStatus, int authReason, long userId);

  /**
   * 登录成功
   */
  void  onLoginSuccess();

  /**
   * 鉴权错误
   * @param errcode 错误码
   * @param errmsg 错误信息
   */
  void onError(int errcode, String errmsg);

  /**
   * 物理连接状态改变
   * @param status 状态信息
   */
  void onConnectionStatusChanged(DPSConnectionStatus status);

  /**
   * 踢下线
   * @param errinfo 异常信息
   */
  void onKickout(String errinfo);

  /**
   * 通知
   * @param errinfo 异常信息
   */
  void onNotice(String errinfo);
}
