/*
 * Serializable notice that commenting for a whole room was muted or unmuted.
 */
package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;

public class MuteAllCommentEvent implements Serializable {
    public String roomId;
    public boolean muted;
}
