/*
 * Request to NET_TYPE that carries only customer_phone. The constructor names plain Response as
 * its answer type, so only the common response fields come back.
 */
package com.jalritia.pbook.bean.home.checkwxstatus;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4CheckWxStatus extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/wx/checkwxstatus.json";

    /**
     * Stays null unless setCustomer_phone is called before the request is sent.
     */
    private String customer_phone;

    public Ask4CheckWxStatus() {
        initNetConfig(Ask4CheckWxStatus.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }
}
