/*
 * Public fields for a course step that is played on the radio, including its Stepinfo.
 */
package com.jalritia.pbook.bean.radio;

import com.jalritia.pbook.bean.course.Stepinfo;
import java.io.Serializable;

public class Radio4stepage implements Serializable {
    public String courseid;
    public String coursename;
    /**
     * A boxed Boolean, so besides true and false it can be null when nothing was set.
     */
    public Boolean istry;
    public String lessonid;
    public String name;
    public String periodid;
    public String stepid;
    public Stepinfo stepinfo;
    public String stepname;
}
