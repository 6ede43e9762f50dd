/*
 * Reply to Ask4BriviVelList; its data object wraps a list of music courses.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4BriviVelList extends Response {
    private BriviVelListRltDataBean rlt_data;

    public BriviVelListRltDataBean getRlt_data() {
        return rlt_data;
    }
}
