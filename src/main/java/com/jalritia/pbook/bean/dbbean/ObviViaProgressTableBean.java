/*
 * Table row that holds a progress text for a given uniqueId.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "ObviViaProgressTableBean")
public class ObviViaProgressTableBean {
    public String progress;
    public String uniqueId;

    private int id;
}
