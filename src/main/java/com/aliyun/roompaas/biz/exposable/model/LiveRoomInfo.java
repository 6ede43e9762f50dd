/*
 * Serializable description of a live room: its ID, name, cover image URL, owner ID and free-form
 * string extras.
 */
package com.aliyun.roompaas.biz.exposable.model;

import java.io.Serializable;
import java.util.HashMap;

public class LiveRoomInfo implements Serializable {

    public String roomId;
    public String roomName;
    public String coverUrl;
    public String ownerId;
    public HashMap<String, String> extras;
}
