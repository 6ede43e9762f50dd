/*
 * Order details as text: status, course, remaining seconds, order id and show_lesson; left_second
 * stays text, not a number.
 */
package com.jalritia.pbook.bean.home;

public class Query4orderBean {
    public String course_order_status;
    public String courseid;
    public String coursename;
    public String left_second;
    public String order_id;
    public String show_lesson;
}
