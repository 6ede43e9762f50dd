/*
 * Records one study span for a course, period and step, with its begin and end times kept as
 * strings. It has only setters, so nothing in this class reads the values back.
 */
package com.jalritia.pbook.bean.course;

public class StudytimelistBean {
    private String begin_time;
    private String course_id;
    private String end_time;
    private String period_id;
    private String step_id;

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }
}
