/*
 * Builds the phone login request. The constructor registers this class, the path and
 * LoginResultBean as the answer type, and sets the common version, OS and encryption fields.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4PhoneLoginBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/jalritia/userphonelogin.json";

    private String check_code;
    private String customer_phone;

    public Ask4PhoneLoginBean() {
        initNetConfig(Ask4PhoneLoginBean.class, LoginResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    /**
     * The phone and check code start null and are sent as they are set, so both must be set before
     * the request goes out.
     */
    public void setCheck_code(String check_code) {
        this.check_code = check_code;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }
}
