/*
 * Reply to Ask4Periodlist; its data holds the period list and a download flag.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4Periodlist extends Response {
    private Ans4PeriodlistRltdataBean rlt_data;

    public Ans4PeriodlistRltdataBean getRlt_data() {
        return rlt_data;
    }
}
