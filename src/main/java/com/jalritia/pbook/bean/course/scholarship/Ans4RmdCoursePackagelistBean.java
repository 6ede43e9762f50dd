/*
 * Answer type extending Response. Its rlt_data holds one RmdCoursePackagelistRltDataBean with the
 * item list and page count.
 */
package com.jalritia.pbook.bean.course.scholarship;

import com.jalritia.pbook.bean.Response;

public class Ans4RmdCoursePackagelistBean extends Response {
    private RmdCoursePackagelistRltDataBean rlt_data;

    public RmdCoursePackagelistRltDataBean getRlt_data() {
        return rlt_data;
    }
}
