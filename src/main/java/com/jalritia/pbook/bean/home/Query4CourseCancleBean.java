/*
 * Three text fields for a course's age, id and name, each null until set.
 */
package com.jalritia.pbook.bean.home;

public class Query4CourseCancleBean {
    public String m_courseage;
    public String m_courseid;
    public String m_coursename;
}
