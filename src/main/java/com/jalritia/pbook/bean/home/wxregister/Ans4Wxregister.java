/*
 * Adds nothing to Response, so the register answer carries only the common response fields.
 */
package com.jalritia.pbook.bean.home.wxregister;

import com.jalritia.pbook.bean.Response;

public class Ans4Wxregister extends Response {
}
