/*
 * Carries a class name and its string parameters; both are null until assigned.
 */
package com.jalritia.pbook.bean.global;

public class ZIntentBean {
    public String classname;
    public String[] params;
}
