/*
 * A serializable pair of a media host kind and its host string, with getters and a brace-delimited
 * toString.
 */
package com.alibaba.dingpaas.base;

import java.io.Serializable;

/**
 * 媒体服务相关域名信息
 */
public final class DPSMediaHost implements Serializable {
  private static final long serialVersionUID = 207302552396141284L;

  /** 域名类型 */
  public DPSMediaHostType type = DPSMediaHostType.MEDIA_HOST_TYPE_AUTH;
  /** 域名地址 */
  public String host;

  // This is the main constructor of DPSMediaHost
  public DPSMediaHost(
      DPSMediaHostType type
      ,String host) {
    // A null type keeps the default MEDIA_HOST_TYPE_AUTH, so type is non-null when this
    // constructor returns.
    if (type != null)
      this.type = type;
    this.host = host;
  }

  public DPSMediaHost(){}

  public String getHost() {
    return host;
  }

  public DPSMediaHostType getType() {
    return type;
  }

  @Override
  public String toString() {
    // A CDN entry with no host prints as DPSMediaHost{type=MEDIA_HOST_TYPE_CDN,host=null}.
    StringBuilder _sb = new StringBuilder();
    _sb.append("DPSMediaHost");
    _sb.append("{type=").append(type)
      .append(",host=").append(host);
    _sb.append("}");
    return _sb.toString();
  }

}
