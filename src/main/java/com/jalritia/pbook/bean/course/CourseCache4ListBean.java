/*
 * A row holder with a course id, name and lesson count, a title text, a title flag and an int
 * type, all public and without Java serialization.
 */
package com.jalritia.pbook.bean.course;

public class CourseCache4ListBean {
    public String courseid;
    public String coursename;
    public boolean istitle;
    public String lessonsize;
    public String title;
    public int type;
}
