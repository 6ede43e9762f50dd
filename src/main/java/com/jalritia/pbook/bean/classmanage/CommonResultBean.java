package com.jalritia.pbook.bean.classmanage;

import com.jalritia.pbook.bean.Response;

/** A reply that carries only the envelope code and message. */
public class CommonResultBean extends Response {
}
