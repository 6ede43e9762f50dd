/*
 * Carries a course's id, name and picture, plus a customer id, as public serializable fields.
 */
package com.jalritia.pbook.bean.course;

public class StudyReportWebViewBean implements java.io.Serializable {
    public String courseid;
    public String coursename;
    public String coursepic;
    public String customer_id;
}
