package com.jalritia.pbook.bean;

import java.io.Serializable;

/**
 * Serializable course id, course name and istry flag, held in public fields with no logic.
 */
public class Intent2LessonList2Bean implements Serializable {
    public String courseId;
    public String courseName;
    public boolean istry;
}
