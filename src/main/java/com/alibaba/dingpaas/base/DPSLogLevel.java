/*
 * Ranks log severities from debug (0) to fatal (4) and converts an integer level back to its
 * constant through a table filled when the class loads.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 日志等级
 */
public enum DPSLogLevel {
  /** 调试级别 **/
  DPS_LOG_LEVEL_DEBUG(0),
  /** 基本信息级别 **/
  DPS_LOG_LEVEL_INFO(1),
  /** 警告信息级别 **/
  DPS_LOG_LEVEL_WARNING(2),
  /** 错误信息级别 **/
  DPS_LOG_LEVEL_ERROR(3),
  /** 致命错误级别 **/
  DPS_LOG_LEVEL_FATAL(4);
  static public final Map<Integer, DPSLogLevel> valueMap = new HashMap<Integer, DPSLogLevel>();
  static {
    for (DPSLogLevel enumVal : EnumSet.allOf(DPSLogLevel.class))
    {
      valueMap.put(enumVal.value, enumVal);
    }
  }
  public final int value;
  private DPSLogLevel(int value) {this.value = value;}

  /** 根据value值获取对应的日志级别
   * @param i value值
   * @return 日志级别
   * */
  static public DPSLogLevel fromValue(int i)
  {
    // Any value outside 0 to 4 returns null, so callers must handle a missing level; fromValue(3)
    // gives DPS_LOG_LEVEL_ERROR.
    return valueMap.get(i);
  }

  /** 获取原生value值
   * @return 原生value值
   * */
  public int getValue() {return value;}
}
