/*
 * Plain int fields for one bar entry; each starts at 0.
 */
package com.jalritia.pbook.bean.activity.qa;

public class QABarBean {
    public int index;
    public int resId;
    public int resType;
    public int selecType;
    public int type;
}
