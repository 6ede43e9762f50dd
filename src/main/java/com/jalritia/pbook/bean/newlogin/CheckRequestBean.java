/*
 * Builds a request that has no fields of its own beyond the common version, OS and encryption
 * values. Its answer is parsed as CheckResultBean.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class CheckRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "security/getSeed.json";


    public CheckRequestBean() {
        initNetConfig(CheckRequestBean.class, CheckResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }
}
