/*
 * Table row for one resource at url, stored as resname under resrootpath; resize here is a long,
 * unlike the text resize of LorreVoCacheBean.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "TempResDownloadBean")
public class TempResDownloadBean {
    public int askTimes;
    public int downloadstate;
    public long lastasktime;
    public long lastupdatetime;
    public long resize;
    public String resname;
    public String resrootpath;
    public String type;
    public String url;

    private int id;
}
