/*
 * One lesson of a course, with its name, description, picture and period count. It also has a
 * public list of step resources that can be assigned directly, apart from the parsed fields.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class Lessonlistinfo implements Serializable {
    /**
     * Public and null until something assigns it; it is not set by any method here.
     */
    public List<CourseResoursesBaseStep> reslist;

    private String lesson_desc;
    private String lesson_id;
    private String lesson_name;
    private String lesson_pic;
    private String period_count;
    /**
     * An int that stays 0 unless the reply sets it; it has no setter.
     */
    private int restate;

    public String getLesson_desc() {
        return lesson_desc;
    }

    public String getLesson_id() {
        return lesson_id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getLesson_pic() {
        return lesson_pic;
    }

    public String getPeriod_count() {
        return period_count;
    }

    public int getRestate() {
        return restate;
    }
}
