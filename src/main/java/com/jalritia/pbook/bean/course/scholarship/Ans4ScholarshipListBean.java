/*
 * Answer type extending Response. Its rlt_data holds one ScholarshipListRltDataBean with the
 * entries and a total.
 */
package com.jalritia.pbook.bean.course.scholarship;

import com.jalritia.pbook.bean.Response;

public class Ans4ScholarshipListBean extends Response {
    private ScholarshipListRltDataBean rlt_data;

    public ScholarshipListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
