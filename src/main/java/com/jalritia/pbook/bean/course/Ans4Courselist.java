/*
 * A reply type with no fields beyond the base Response.
 */
package com.jalritia.pbook.bean.course;

import com.jalritia.pbook.bean.Response;

public class Ans4Courselist extends Response {
}
