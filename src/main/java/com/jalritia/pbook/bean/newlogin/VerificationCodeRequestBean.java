/*
 * Builds the request that sends a code to a phone. Its answer is parsed as the generic
 * CommonResultBean.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;
import config.AppConfig;

public class VerificationCodeRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "user/sendcode.json";

    private String customer_phone;

    public VerificationCodeRequestBean() {
        initNetConfig(VerificationCodeRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    /**
     * Nothing else fills the phone, so it stays null until this is called.
     */
    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }
}
