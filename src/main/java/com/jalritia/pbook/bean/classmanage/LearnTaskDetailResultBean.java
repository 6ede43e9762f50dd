package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

public class LearnTaskDetailResultBean extends Response {
    private LearnTaskDetailResultInfo rlt_data;
    private String rlt_msg;

    public LearnTaskDetailResultInfo getRlt_data() {
        return rlt_data;
    }

    public String getRlt_msg() {
        return rlt_msg;
    }
}
