/*
 * One paper in a course's details, holding its id and a picture field, both read-only after
 * parsing because there are no setters.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class CoursedetailsPaperBean implements Serializable {
    private String paper_id;
    private String paper_list_long_pic;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_list_long_pic() {
        return paper_list_long_pic;
    }
}
