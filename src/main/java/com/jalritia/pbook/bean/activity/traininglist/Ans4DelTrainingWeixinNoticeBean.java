/*
 * Reply to the delete-notice request, adding only a message string to the envelope.
 */
package com.jalritia.pbook.bean.activity.traininglist;

import com.jalritia.pbook.bean.Response;

public class Ans4DelTrainingWeixinNoticeBean extends Response {
    private String message;

    public String getMessage() {
        return message;
    }
}
