/*
 * Four public string fields with no logic; each stays null until it is assigned.
 */
package com.jalritia.pbook.bean.newspaper;

public class PaperdetailPartrefreshBean {
    public String cmtid;
    public String context;
    public String subcmtid;
    public String type;
}
