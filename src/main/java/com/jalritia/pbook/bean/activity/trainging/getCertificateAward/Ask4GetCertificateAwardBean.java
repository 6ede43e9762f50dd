/*
 * Builds the request for one page of certificate awards, whose answer class is
 * Ans4GetCertificateAwardBean. The constructor sets the path, version, OS type and encrypt flag,
 * and reads the customer id from the preference cache once. page_id is an int that is sent as 0
 * unless setPage_id is called.
 */
package com.jalritia.pbook.bean.activity.trainging.getCertificateAward;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4GetCertificateAwardBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/getcertificateaward.json";

    private int page_id;
    private String customer_id;

    public Ask4GetCertificateAwardBean() {
        initNetConfig(Ask4GetCertificateAwardBean.class, Ans4GetCertificateAwardBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
