/*
 * Table row for NetAnsCacheBean that pairs an askinfo with its ansinfo, tagged by customer, type,
 * version and uniqueid; every column is text, times included.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "NetAnsCacheBean")
public class NetAnsCacheBean {
    public String ansinfo;
    public String appstartime;
    public String askinfo;
    public String createnetanstime;
    public String customerid;
    public String type;
    public String uniqueid;
    public String version;

    private int id;
}
