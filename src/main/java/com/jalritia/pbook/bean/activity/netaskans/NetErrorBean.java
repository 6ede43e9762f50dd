/*
 * Two public string fields, code and msg, with no defaults or logic.
 */
package com.jalritia.pbook.bean.activity.netaskans;

/**
 * 网络请求出现错误时的数据
 *
 */

public class NetErrorBean {
    public String code;
    public String msg;
}
