/*
 * Plain holder of a request class, reply class, owning bean class and url, with no logic.
 */
package com.jalritia.pbook.bean.activity.netaskans;

/**
 * 网络请求和应答的配置类
 *
 */

public class NetAskAnsConfigBean {
    public Class ask;
    public Class ans;
    public Class selfClass;
    public String url;
}
