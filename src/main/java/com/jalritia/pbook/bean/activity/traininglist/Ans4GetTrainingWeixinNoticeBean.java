/*
 * Reply to the get-notice request; it declares no fields beyond Response.
 */
package com.jalritia.pbook.bean.activity.traininglist;

import com.jalritia.pbook.bean.Response;

public class Ans4GetTrainingWeixinNoticeBean extends Response {
}
