/*
 * Serializable record of a user removed from a room, with the ID of the operator who acted.
 */
package com.aliyun.roompaas.biz.exposable.event;

import java.io.Serializable;

public class KickUserEvent implements Serializable {
    public String userId;
    public String roomId;
    public String operatorId;
}
