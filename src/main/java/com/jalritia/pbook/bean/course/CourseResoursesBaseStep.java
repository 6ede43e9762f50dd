/*
 * Pairs a lesson id with a finished flag. The flag is public, so checkIsFinsh and a direct read
 * always give the same value.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

/**
 * One step's resource of a cached lesson, and whether it has been finished.
 */
public class CourseResoursesBaseStep implements Serializable {
    public String lesson_id;
    public boolean isFinish;

    public boolean checkIsFinsh() {
        return isFinish;
    }
}
