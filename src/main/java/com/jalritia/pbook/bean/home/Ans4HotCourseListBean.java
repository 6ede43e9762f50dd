/*
 * Response whose rlt_data holds the hot course list; getRlt_data returns null when the answer had
 * none.
 */
package com.jalritia.pbook.bean.home;

import com.jalritia.pbook.bean.Response;

public class Ans4HotCourseListBean extends Response {
    private HotCourseListRltDataBean rlt_data;

    public HotCourseListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
