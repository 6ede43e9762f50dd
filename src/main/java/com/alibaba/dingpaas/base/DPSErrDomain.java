/*
 * Names which side an error code belongs to (client, server or external), with a code-to-constant
 * lookup table built in a static block when the class loads.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 错误码领域定义
 */
public enum DPSErrDomain {
  /** 客户端domain **/
  DPS_ERR_DOMAIN_CLIENT(0),
  /** 服务端domain **/
  DPS_ERR_DOMAIN_SERVER(1),
  /** 外部domain **/
  DPS_ERR_EXTERNAL(2);
  static public final Map<Integer, DPSErrDomain> valueMap = new HashMap<Integer, DPSErrDomain>();
  static {
    for (DPSErrDomain enumVal : EnumSet.allOf(DPSErrDomain.class))
    {
      valueMap.put(enumVal.value, enumVal);
    }
  }
  public final int value;
  private DPSErrDomain(int value) {this.value = value;}

  /** 根据值获取对应的领域
   * @param i value值
   * @return 对应的领域
   * */
  static public DPSErrDomain fromValue(int i)
  {
    // Returns null for a code with no constant; for example, fromValue(2) yields DPS_ERR_EXTERNAL
    // but fromValue(7) yields null.
    return valueMap.get(i);
  }

  /** 获取原生类型的value值
   * @return value值
   * */
  public int getValue() {return value;}
}
