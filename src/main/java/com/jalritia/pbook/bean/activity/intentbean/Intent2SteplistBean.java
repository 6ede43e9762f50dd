/*
 * Carries ids, names and pictures of a course, lesson, period and training as public string
 * fields. Every value, istry and downLoadType included, is a string and stays null until it is
 * assigned.
 */
package com.jalritia.pbook.bean.activity.intentbean;

import java.io.Serializable;

public class Intent2SteplistBean implements Serializable {
    public String courseid;
    public String coursename;
    public String downLoadType;
    public String istry;
    public String lessonid;
    public String lessonpic;
    public String period_pic;
    public String periodid;
    public String periodlistshare;
    public String periodname;
    public String training_id;
    public String training_name;
}
