/*
 * Reply to the save-notice request, adding only a message string to Response.
 */
package com.jalritia.pbook.bean.activity.traininglist;

import com.jalritia.pbook.bean.Response;

public class Ans4SaveTrainingWeixinNoticeBean extends Response {
    private String message;

    public String getMessage() {
        return message;
    }
}
