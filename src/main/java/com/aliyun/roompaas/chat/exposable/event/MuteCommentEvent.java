/*
 * Serializable notice that an operator muted or unmuted one user's comments in a room, with a
 * duration.
 */
package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;

public class MuteCommentEvent implements Serializable {

    public String targetUserId;
    /**
     * 禁言时长
     */
    public long duration;
    public boolean muted;
    public String operatorId;
    public String roomId;
}
