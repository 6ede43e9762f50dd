/*
 * Distinguishes CDN hosts (0) from authentication hosts (1) and resolves an integer back to its
 * constant through a table built when the class loads.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 域名类型
 */
public enum DPSMediaHostType {
  /** CDN域名 */
  MEDIA_HOST_TYPE_CDN(0),
  /** 鉴权域名 */
  MEDIA_HOST_TYPE_AUTH(1);
  // fromValue
  static public final Map<Integer, DPSMediaHostType> valueMap = new HashMap<Integer, DPSMediaHostType>();
  static {
    for (DPSMediaHostType enumVal : EnumSet.allOf(DPSMediaHostType.class))
    {
      valueMap.put(enumVal.value, enumVal);
    }
  }
  public final int value;
  private DPSMediaHostType(int value) {this.value = value;}
  static public DPSMediaHostType fromValue(int i)
  {
    // Returns null for any value other than 0 or 1.
    return valueMap.get(i);
  }
  public int getValue() {return value;}
}
