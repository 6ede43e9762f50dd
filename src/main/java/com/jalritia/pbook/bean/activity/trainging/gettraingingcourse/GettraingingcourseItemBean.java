/*
 * One course of a training: its id, name and picture, its begin and end period, its min and max
 * counts, and its order status. Every value, the counts included, is a string, so callers must
 * parse maxcount and mincount before comparing them as numbers.
 */
package com.jalritia.pbook.bean.activity.trainging.gettraingingcourse;

import java.io.Serializable;

public class GettraingingcourseItemBean implements Serializable {
    private String begin_period;
    private String course_id;
    private String course_name;
    private String course_square_pic;
    private String end_period;
    private String maxcount;
    private String mincount;
    private String order_status;

    public String getBegin_period() {
        return begin_period;
    }

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_square_pic() {
        return course_square_pic;
    }

    public String getEnd_period() {
        return end_period;
    }

    public String getMaxcount() {
        return maxcount;
    }

    public String getMincount() {
        return mincount;
    }

    public String getOrder_status() {
        return order_status;
    }
}
