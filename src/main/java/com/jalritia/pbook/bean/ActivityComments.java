/*
 * One comment on an activity as read from a reply: its text, date, and the commenter's name and
 * photo. It has only getters, so the values come from parsing, and it is Serializable so it can
 * travel in an Intent or Bundle.
 */
package com.jalritia.pbook.bean;

import java.io.Serializable;

public class ActivityComments implements Serializable {
    private String comment;
    private String comment_date;
    private String customer_name;
    private String customer_photo;

    public String getComment() {
        return comment;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }
}
