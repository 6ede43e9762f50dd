/*
 * Answer to the training-detail request; rlt_data holds the detail and stays null if never filled.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingdetail;

import com.jalritia.pbook.bean.Response;

public class Ans4TraingingdetailBean extends Response {
    private Ans4TraingingdetailRltDataBean rlt_data;

    public Ans4TraingingdetailRltDataBean getRlt_data() {
        return rlt_data;
    }
}
