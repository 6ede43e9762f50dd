/*
 * Request to NET_TYPE with accesstoken, customer_phone, openid and platform, each null until its
 * setter is called. The constructor names Ans4Wxregister as the answer type and sets version, OS
 * type and is_encrypt, so only the four fields need filling before sending.
 */
package com.jalritia.pbook.bean.home.wxregister;

import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4Wxregister extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/wx/wxregister.json";

    private String accesstoken;
    private String customer_phone;
    private String openid;
    private String platform;

    public Ask4Wxregister() {
        initNetConfig(Ask4Wxregister.class, Ans4Wxregister.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
