/*
 * Answer to the training-record request; rlt_data holds the page and stays null if never filled.
 */
package com.jalritia.pbook.bean.activity.trainging.gettrainingrecord;

import com.jalritia.pbook.bean.Response;

public class Ans4GetTrainingRecordBean extends Response {
    private GetTrainingRecordRltDataBean rlt_data;

    public GetTrainingRecordRltDataBean getRlt_data() {
        return rlt_data;
    }
}
