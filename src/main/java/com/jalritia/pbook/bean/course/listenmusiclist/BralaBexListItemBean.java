/*
 * Public picture, step id, title and url strings for one list row.
 */
package com.jalritia.pbook.bean.course.listenmusiclist;

public class BralaBexListItemBean {
    public String pic;
    public String stepid;
    public String title;
    public String url;
}
