/*
 * Lists the engine environment types, each bound to an integer code, and maps codes back to
 * constants through a table filled once when the class loads.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 引擎环境类型
 */
public enum DPSEnvType {
  /** 日常环境 **/
  ENV_TYPE_DAILY(0),
  /** 预发环境 **/
  ENV_TYPE_PRE_RELEASE(1),
  /** 线上环境 **/
  ENV_TYPE_ONLINE(2);
  static public final Map<Integer, DPSEnvType> valueMap = new HashMap<Integer, DPSEnvType>();
  static {
    for (DPSEnvType enumVal : EnumSet.allOf(DPSEnvType.class))
    {
      valueMap.put(enumVal.value, enumVal);
    }
  }
  public final int value;

  private DPSEnvType(int value) {this.value = value;}

  /** 根据value值获取对应的环境类型
   * @param i value的值
   * @return 对应的Env类型
   * */
  static public DPSEnvType fromValue(int i)
  {
    // Unknown codes give null: fromValue(1) is ENV_TYPE_PRE_RELEASE, while fromValue(3) is null.
    return valueMap.get(i);
  }

  /** 获取原生类型的value值
   * @return value值
   * */
  public int getValue() {return value;}
}
