/*
 * One class message, with message_name and message_info kept as received strings, both null when
 * absent.
 */
package com.jalritia.pbook.bean.classmanage;

import java.io.Serializable;

public class ClassMessageDetailResultInfo implements Serializable {
    private String message_info;
    private String message_name;

    public String getMessage_info() {
        return message_info;
    }

    public String getMessage_name() {
        return message_name;
    }
}
