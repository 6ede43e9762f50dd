/*
 * Serializable custom message whose type and data are both held as plain strings.
 */
package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;

public class CustomMessageEvent implements Serializable {
    public String type;
    public String data;
}
