package com.jalritia.pbook.bean.newlogin;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.entity.LoginBackVo;

public class LoginResultBean extends Response {
    private LoginBackVo rlt_data;
    private String rlt_msg;

    public LoginBackVo getRlt_data() {
        return rlt_data;
    }

    public String getRlt_msg() {
        return rlt_msg;
    }
}
