/*
 * Serializable notice that a user entered or left a room, with inRoom telling which. It also
 * carries the room's online and total counts and the user's role code.
 */
package com.aliyun.roompaas.biz.exposable.event;

import java.io.Serializable;
import java.util.Map;

public class RoomInOutEvent implements Serializable {
    public String userId;
    public String userName;
    public boolean inRoom;
    public Map<String, String> extras; // 扩展参数
    public int onlineCount; // 在线数量
    public int totalCount; // 总数量
    public int role; // 身份类型
}
