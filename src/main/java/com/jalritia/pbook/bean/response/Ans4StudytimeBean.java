/*
 * Response subtype that declares no members, so it carries only inherited state.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;

public class Ans4StudytimeBean extends Response {
}
