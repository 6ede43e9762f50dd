/*
 * Shared login answer for both login requests; rlt_data holds the LoginBackVo, or null when the
 * reply has none.
 */
package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.entity.LoginBackVo;

public class LoginResultBean extends Response {
    private LoginBackVo rlt_data;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }
}
