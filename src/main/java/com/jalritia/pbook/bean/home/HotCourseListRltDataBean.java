/*
 * Payload of the hot course answer: a page of CourseBean items, the subcategories, a
 * course_look_url and the total. total is an int, so an absent value reads as 0, while the lists
 * read as null.
 */
package com.jalritia.pbook.bean.home;

import com.jalritia.pbook.bean.activity.fmhomev5.CoursesubcategoryBean;
import java.io.Serializable;
import java.util.List;

public class HotCourseListRltDataBean implements Serializable {
    private List<CourseBean> courseList;
    private String course_look_url;
    private List<CoursesubcategoryBean> coursesubcategorylist;
    private int total;

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public String getCourse_look_url() {
        return course_look_url;
    }

    public List<CoursesubcategoryBean> getCoursesubcategorylist() {
        return coursesubcategorylist;
    }

    public int getTotal() {
        return total;
    }
}
