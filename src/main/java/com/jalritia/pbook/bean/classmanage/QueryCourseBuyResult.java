/*
 * Reply whose rlt_data holds the order status and course name.
 */
package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class QueryCourseBuyResult extends Response {
    private QueryCourseBuyResultInfo rlt_data;

    public QueryCourseBuyResultInfo getRlt_data() {
        return rlt_data;
    }
}
