/*
 * Table row with a period's download state and percent as ints and its resize as text. The column
 * is spelled perioidname, and renaming the field would rename the column.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "PeriodResStatusBean")
public class PeriodResStatusBean {
    public String courseid;
    public String coursename;
    public String createtime;
    public int downloadpercent;
    public int downloadstate;
    public int iscatalogable;
    public String lastupdatetime;
    public String periodid;
    public String perioidname;
    public String resize;
    public int resnum;

    private int id;
}
