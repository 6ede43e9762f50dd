/*
 * Serializable like notification that holds a count and the ID of the user it relates to.
 */
package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;

public class LikeEvent implements Serializable {
    public int count;
    public String userId;
}
