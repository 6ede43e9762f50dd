/*
 * Table row with the checked and in-use versions and an ignore flag with its time, all kept as
 * text.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "VersionUpdateCacheBean")
public class VersionUpdateCacheBean {
    public String checkversion;
    public String ifignore;
    public String ignoretime;
    public String usingversion;

    private int id;
}
