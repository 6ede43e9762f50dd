/*
 * Row type for the xUtils database table named CourseStepStatisBean, holding one customer's time
 * on one step of a course period; every value is a string except the private id, which has only a
 * getter.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "CourseStepStatisBean")
public class CourseStepStatisBean {
    public String course_id;
    public String createtime;
    public String customerid;
    // "-1" until the step is left: a new record starts open.
    public String endtime = "-1";
    public String isOngoing;
    public String period_id;
    public String startime;
    public String step_type;
    public String stepid;
    public String updatetime;

    private int id;

    public int getId() {
        return id;
    }
}
