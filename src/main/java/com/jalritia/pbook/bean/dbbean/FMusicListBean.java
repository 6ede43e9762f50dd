/*
 * One row of the xUtils table FMusicListBean; with no @Id annotation, xUtils takes the private
 * field named id as the row key.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "FMusicListBean")
public class FMusicListBean {
    public String createtime;
    public int downloadstate;
    public String lastupdatetime;
    public String paper_type;
    public long resize;
    public String resname;
    public String url;

    private int id;
}
