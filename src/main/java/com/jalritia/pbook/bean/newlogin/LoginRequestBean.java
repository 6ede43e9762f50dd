/*
 * Builds the name and password login request. The constructor passes this class, the path and
 * LoginResultBean, the same answer type as phone login, to initNetConfig, then sets the common
 * fields.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class LoginRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "user/login.json";

    /**
     * These four start null and are sent as they stand, so each one must be set before the request
     * is posted.
     */
    private String login_name;
    private String password;
    private String secret;
    private String timestamp;

    public LoginRequestBean() {
        initNetConfig(LoginRequestBean.class, LoginResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
