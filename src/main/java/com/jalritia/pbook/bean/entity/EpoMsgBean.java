/*
 * Read-mostly data for one course step: course, period, lesson, step and paper ids with names and
 * pictures, all as text. Only paper_id and paper_style can change after the object exists; every
 * other field has just a getter.
 */
package com.jalritia.pbook.bean.entity;

import java.io.Serializable;

/**
 * Serializable is needed because PushMessageBean, itself Serializable, holds one of these in
 * extend_product_obj; a non-serializable field there would make serializing the message fail.
 */
public class EpoMsgBean implements Serializable {
    private String course_id;
    private String course_name;
    private String lesson_id;
    private String paper_id;
    private String paper_style;
    private String period_id;
    private String status;
    private String step_id;
    private String step_name;
    private String step_pic;
    private String step_theme;
    private String step_type;
    private String submit_homework;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public String getPaper_style() {
        return paper_style;
    }

    public void setPaper_style(String paper_style) {
        this.paper_style = paper_style;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public String getStatus() {
        return status;
    }

    public String getStep_id() {
        return step_id;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getStep_pic() {
        return step_pic;
    }

    public String getStep_theme() {
        return step_theme;
    }

    public String getStep_type() {
        return step_type;
    }

    public String getSubmit_homework() {
        return submit_homework;
    }
}
