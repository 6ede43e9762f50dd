/*
 * Answer type extending Response, whose rlt_data is a single MyscholarshipRltDataBean that is null
 * until filled.
 */
package com.jalritia.pbook.bean.course.scholarship;

import com.jalritia.pbook.bean.Response;

public class Ans4MyscholarshipBean extends Response {
    private MyscholarshipRltDataBean rlt_data;

    public MyscholarshipRltDataBean getRlt_data() {
        return rlt_data;
    }
}
