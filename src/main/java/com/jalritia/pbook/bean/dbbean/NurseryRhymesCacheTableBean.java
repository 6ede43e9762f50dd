/*
 * Row of the NurseryRhymesCacheTableBean table: one entry with separate audio and image files
 * under resrootpath, each with its own size. Times and sizes are longs, unlike the text columns of
 * some other tables here.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "NurseryRhymesCacheTableBean")
public class NurseryRhymesCacheTableBean {
    public int askTimes;
    public String audioFileName;
    public long audioFileResize;
    public String audioName;
    public long createtime;
    public String imageFileName;
    public long imageFileResize;
    public long lastasktime;
    public long lastupdatetime;
    public String nurseryRhymesId;
    public String resrootpath;
    public String url;

    private int id;
}
