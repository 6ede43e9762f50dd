/*
 * One course sub-category: its courses, its category and sub-category codes and name, and a total.
 * isSelected is a public flag kept beside this data.
 */
package com.jalritia.pbook.bean.activity.fmhomev5;

import com.jalritia.pbook.bean.home.CourseBean;
import java.io.Serializable;
import java.util.List;

public class CoursesubcategoryBean implements Serializable {
    public boolean isSelected;

    /**
     * There is a getter but no setter, so on a bean built with new this stays null until something
     * fills it outside the accessors; check for null before iterating.
     */
    private List<CourseBean> courseList;
    private String course_category;
    private String course_sub_category;
    private String course_sub_category_name;
    /**
     * An int that is set apart from courseList; nothing here keeps it equal to the list's size.
     */
    private int total;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public String getCourse_category() {
        return course_category;
    }

    public void setCourse_category(String course_category) {
        this.course_category = course_category;
    }

    public String getCourse_sub_category() {
        return course_sub_category;
    }

    public String getCourse_sub_category_name() {
        return course_sub_category_name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
