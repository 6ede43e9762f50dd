package com.jalritia.pbook.bean.activity.traininglist;

import com.jalritia.pbook.bean.Response;

public class Ans4SaveTrainingWeixinNoticeBean extends Response {
    private String message;
    private String rlt_code;

    public String getMessage() {
        return message;
    }

    public String getRlt_code() {
        return rlt_code;
    }
}
