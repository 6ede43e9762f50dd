/*
 * Answer to the own-training-record request; rlt_data holds the page and stays null if never
 * filled.
 */
package com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord;

import com.jalritia.pbook.bean.Response;

public class Ans4GetmytrainingrecordBean extends Response {
    private GetmytrainingrecordRltDataBean rlt_data;

    public GetmytrainingrecordRltDataBean getRlt_data() {
        return rlt_data;
    }
}
