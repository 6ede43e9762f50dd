/*
 * A Response with nothing of its own, used where only the base reply fields are needed.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class ConsentReplyResultBean extends Response {
}
