package com.alibaba.dingpaas.base;

/**
 * 日志处理回调函数
 */
public interface DPSLogHandler {
  /**
   * 用户自定义日志打印回调函数
   * @param level 日志级别
   * @param message 日志打印信息
   */
  void onLog(DPSLogLevel level, String message);
}
