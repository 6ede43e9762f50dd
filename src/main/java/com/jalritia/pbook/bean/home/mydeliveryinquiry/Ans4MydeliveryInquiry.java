/*
 * Response whose rlt_data is a MydeliveryInquiryRltDataBean with the delivery list and total; it
 * is null if absent.
 */
package com.jalritia.pbook.bean.home.mydeliveryinquiry;

import com.jalritia.pbook.bean.Response;

public class Ans4MydeliveryInquiry extends Response {
    private MydeliveryInquiryRltDataBean rlt_data;

    public MydeliveryInquiryRltDataBean getRlt_data() {
        return rlt_data;
    }
}
