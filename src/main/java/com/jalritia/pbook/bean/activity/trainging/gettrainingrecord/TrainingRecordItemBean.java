/*
 * Every field is a string or a list of strings with a getter only. The counts and the admiration
 * status are strings as well, so a caller parses them before doing arithmetic. On a bean that was
 * never filled, photo_list is null rather than empty.
 */
package com.jalritia.pbook.bean.activity.trainging.gettrainingrecord;

import java.io.Serializable;
import java.util.List;

/** One check-in record of a training camp: who posted it, its text, voice and photos, and its counts. */
public class TrainingRecordItemBean implements Serializable {
    private String comment_id;
    private String customer_name;
    private String customer_photo;
    private String comment;
    private String comment_date;
    private String comment_audio;
    private List<String> photo_list;
    private String admiration_count;
    private String admiration_status;
    private String sub_comment_count;

    public String getComment_id() {
        return comment_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getComment() {
        return comment;
    }

    public String getComment_date() {
        return comment_date;
    }

    public String getComment_audio() {
        return comment_audio;
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<String> getPhoto_list() {
        return photo_list;
    }

    public String getAdmiration_count() {
        return admiration_count;
    }

    public String getAdmiration_status() {
        return admiration_status;
    }

    public String getSub_comment_count() {
        return sub_comment_count;
    }
}
