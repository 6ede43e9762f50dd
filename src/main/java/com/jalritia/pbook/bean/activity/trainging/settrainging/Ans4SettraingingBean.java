/*
 * Answer to the set-training request; it adds no fields to Response.
 */
package com.jalritia.pbook.bean.activity.trainging.settrainging;

import com.jalritia.pbook.bean.Response;

public class Ans4SettraingingBean extends Response {
}
