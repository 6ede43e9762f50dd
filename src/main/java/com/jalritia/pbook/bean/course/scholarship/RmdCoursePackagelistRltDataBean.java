/*
 * Holds one page of RmdCoursePackageItemBean entries and the total page count.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;
import java.util.List;

public class RmdCoursePackagelistRltDataBean implements Serializable {
    private List<RmdCoursePackageItemBean> resultList;
    /**
     * An Integer, not an int, so an absent value stays null, and unboxing it then throws
     * NullPointerException.
     */
    private Integer totalPages;

    public List<RmdCoursePackageItemBean> getResultList() {
        return resultList;
    }

    public Integer getTotalPages() {
        return totalPages;
    }
}
