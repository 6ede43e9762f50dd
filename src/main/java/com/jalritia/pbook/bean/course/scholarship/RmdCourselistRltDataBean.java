/*
 * Holds courseList and a total count, both null until filled.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;
import java.util.List;

public class RmdCourselistRltDataBean implements Serializable {
    private List<RmdCourseItemBean> courseList;
    /**
     * An Integer, so it is null when absent, and unboxing it then throws NullPointerException.
     */
    private Integer total;

    public List<RmdCourseItemBean> getCourseList() {
        return courseList;
    }

    public Integer getTotal() {
        return total;
    }
}
