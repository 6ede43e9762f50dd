/*
 * Reply to Ask4Lessonlist; its data object wraps the list of a course's lessons.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4Lessonlist extends Response {
    private LessonlistRltDataBean rlt_data;

    public LessonlistRltDataBean getRlt_data() {
        return rlt_data;
    }
}
