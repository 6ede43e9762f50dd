/*
 * Table row for a user's progress on a course, period and step, keyed by xUtils through the
 * private id. createtime is a long, so comparing or sorting on it is numeric, not textual.
 */
package com.jalritia.pbook.bean.dbbean;

import com.lidroid.xutils.db.annotation.Table;

@Table(name = "UserCourseProcessBean")
public class UserCourseProcessBean {
    // Columns UserCourseProcessDao queries by: the UserCourseProcessType name, owner and time saved.
    public String type;
    public String customerid;
    public long createtime;
    public String courseid;
    public String periodid;
    public String stepid;
    public String value1;
    public String value3;
    public String value5;
    public String value7;
    public String value8;
    public String value9;

    private int id;
    public String value10;
}
