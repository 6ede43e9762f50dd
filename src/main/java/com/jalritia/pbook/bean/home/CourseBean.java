/*
 * One course as listed: ids, names, description, level and price text, pictures and order
 * statuses, all as text with getters only.
 */
package com.jalritia.pbook.bean.home;

import java.io.Serializable;

public class CourseBean implements Serializable {
    private String course_desc;
    private String course_id;
    private String course_level;
    private String course_level_pic;
    private String course_name;
    private String course_order_status;
    private String course_price_desc;
    private String course_square_pic;
    private String course_status;
    private String training_order_status;

    public String getCourse_desc() {
        return course_desc;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_level() {
        return course_level;
    }

    public String getCourse_level_pic() {
        return course_level_pic;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_order_status() {
        return course_order_status;
    }

    public String getCourse_price_desc() {
        return course_price_desc;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public String getCourse_status() {
        return course_status;
    }

    public String getTraining_order_status() {
        return training_order_status;
    }

    /** The same course, by id. */
    public boolean isSame(CourseBean other) {
        return other != null && course_id != null && course_id.equals(other.course_id);
    }
}
