/*
 * Holds scholarshipList and total. total is a string, unlike the Integer totals of the course list
 * beans, so it needs parsing.
 */
package com.jalritia.pbook.bean.course.scholarship;

import java.io.Serializable;
import java.util.List;

public class ScholarshipListRltDataBean implements Serializable {
    private List<ScholarshipItemBean> scholarshipList;
    private String total;

    public List<ScholarshipItemBean> getScholarshipList() {
        return scholarshipList;
    }

    public String getTotal() {
        return total;
    }
}
