/*
 * Data of the lesson-list reply: the list of lessons, null until filled.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;
import java.util.List;

public class LessonlistRltDataBean implements Serializable {
    private List<Lessonlistinfo> list;

    public List<Lessonlistinfo> getList() {
        return list;
    }
}
