/*
 * One period of a training as the period list returns it. It names its course, its own id, name,
 * picture and description, and status fields such as period_lock and training_period_status.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingperiod;

import java.io.Serializable;

public class TraingingperiodItemBean implements Serializable {
    private String course_id;
    private String course_name;
    /**
     * isdownload, period_lock and period_percent are strings, so the caller must compare or parse
     * these flags and percentages, and they may be null.
     */
    private String isdownload;
    private String period_desc;
    private String period_id;
    private String period_lock;
    private String period_name;
    private String period_percent;
    private String period_pic;
    /**
     * Each item repeats training_id and training_name, so a list read alone still says which
     * training it belongs to.
     */
    private String training_id;
    private String training_name;
    private String training_period_date;
    private String training_period_status;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getIsdownload() {
        return isdownload;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getPeriod_lock() {
        return period_lock;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public String getPeriod_percent() {
        return period_percent;
    }

    public String getPeriod_pic() {
        return period_pic;
    }

    public String getTraining_id() {
        return training_id;
    }

    public String getTraining_name() {
        return training_name;
    }

    public String getTraining_period_date() {
        return training_period_date;
    }

    public String getTraining_period_status() {
        return training_period_status;
    }
}
