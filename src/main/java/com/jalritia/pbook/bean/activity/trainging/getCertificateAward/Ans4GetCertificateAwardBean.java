/*
 * Answer to the certificate-award request; rlt_data holds the page of awards and stays null if
 * never filled.
 */
package com.jalritia.pbook.bean.activity.trainging.getCertificateAward;

import com.jalritia.pbook.bean.Response;

public class Ans4GetCertificateAwardBean extends Response {
    private GetCertificateAwardRltDataBean rlt_data;

    public GetCertificateAwardRltDataBean getRlt_data() {
        return rlt_data;
    }
}
