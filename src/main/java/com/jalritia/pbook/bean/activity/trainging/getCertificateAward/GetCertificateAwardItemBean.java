/*
 * One awarded certificate: its id, name and picture, the customer's name and the award date. All
 * are strings with getters only, and the date is passed on as text without being parsed.
 */
package com.jalritia.pbook.bean.activity.trainging.getCertificateAward;

import java.io.Serializable;

public class GetCertificateAwardItemBean implements Serializable {
    private String award_date;
    private String certificate_id;
    private String certificate_name;
    private String certificate_pic;
    private String customer_name;

    public String getAward_date() {
        return award_date;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public String getCertificate_pic() {
        return certificate_pic;
    }

    public String getCustomer_name() {
        return customer_name;
    }
}
