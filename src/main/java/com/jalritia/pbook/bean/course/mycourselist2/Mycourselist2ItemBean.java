/*
 * A read-only course row: id, name, square picture, status, percent and show_lesson, all strings.
 * percent is kept as text, so any arithmetic on it needs parsing first. Every getter returns null
 * until its field is filled.
 */
package com.jalritia.pbook.bean.course.mycourselist2;

public class Mycourselist2ItemBean {
    private String course_id;
    private String course_name;
    private String course_square_pic;
    private String course_status;
    private String percent;
    private String show_lesson;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public String getCourse_status() {
        return course_status;
    }

    public String getPercent() {
        return percent;
    }

    public String getShow_lesson() {
        return show_lesson;
    }
}
