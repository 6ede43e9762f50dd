package com.jalritia.pbook.bean.activity.traininglist;

import com.jalritia.pbook.bean.Response;

public class Ans4GetTrainingWeixinNoticeBean extends Response {
    private String rlt_code;

    public String getRlt_code() {
        return rlt_code;
    }
}
