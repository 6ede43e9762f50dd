/*
 * Holds one LessonResCacheBean reference, which updateLessonRes replaces.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.LessonResCacheBean;

/**
 * Keeps the lessons' cached resources in memory once they have been read.
 */
public class LessonResCacheBeanManager {
    public LessonResCacheBean resCacheBean;

    /**
     * Stores the given reference without copying it, so later changes to that bean show here;
     * passing null clears it.
     */
    public void updateLessonRes(LessonResCacheBean bean) {
        this.resCacheBean = bean;
    }
}
