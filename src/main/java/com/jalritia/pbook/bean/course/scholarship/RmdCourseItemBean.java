/*
 * A read-only, serializable course entry: id, name, three pictures (detail, list, recommend) and
 * two fees. No method here writes a field, so every getter returns null until the object is
 * filled.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;

public class RmdCourseItemBean implements Serializable {
    private String course_detail_pic;
    private String course_id;
    private String course_list_pic;
    private String course_name;
    private String course_recommend_pic;
    /**
     * Both fees are strings, so compare or add them only after parsing.
     */
    private String recommend_fee;
    private String scholarship_fee;

    public String getCourse_detail_pic() {
        return course_detail_pic;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_list_pic() {
        return course_list_pic;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_recommend_pic() {
        return course_recommend_pic;
    }

    public String getRecommend_fee() {
        return recommend_fee;
    }

    public String getScholarship_fee() {
        return scholarship_fee;
    }
}
