/*
 * Answer type extending Response. Its rlt_data holds one RmdCourselistRltDataBean with the courses
 * and a total.
 */
package com.jalritia.pbook.bean.course.scholarship;

import com.jalritia.pbook.bean.Response;

public class Ans4RmdCourselistBean extends Response {
    private RmdCourselistRltDataBean rlt_data;

    public RmdCourselistRltDataBean getRlt_data() {
        return rlt_data;
    }
}
