/*
 * Course-details reply; its data object, null until filled, carries the pictures, packages and
 * papers.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4Coursedetails extends Response {
    private CoursedetailsRltData rlt_data;

    public CoursedetailsRltData getRlt_data() {
        return rlt_data;
    }
}
