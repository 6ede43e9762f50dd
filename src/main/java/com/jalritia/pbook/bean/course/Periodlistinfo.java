/*
 * One period in a course's period list. The four public fields are written directly by callers,
 * while the period and training fields come from the reply and are read through getters. Only
 * period_id and period_name have setters.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class Periodlistinfo implements Serializable {
    public String courseid;
    public String coursename;
    /**
     * An int that starts at 0 on each new instance; nothing in this class changes it.
     */
    public int downloadStatus;
    public boolean istry;

    private String period_date_eng;
    private String period_desc;
    private String period_id;
    /**
     * The lock state and percent are strings as returned and are not parsed here.
     */
    private String period_lock;
    private String period_name;
    private String period_percent;
    private String period_pic;
    private String training_id;
    private String training_name;

    public String getPeriod_date_eng() {
        return period_date_eng;
    }

    public String getPeriod_desc() {
        return period_desc;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public String getPeriod_lock() {
        return period_lock;
    }

    public String getPeriod_name() {
        return period_name;
    }

    public void setPeriod_name(String period_name) {
        this.period_name = period_name;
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
}
