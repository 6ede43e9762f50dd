/*
 * Serializable payload of one room comment: its IDs, integer type, sender, content and string
 * extras.
 */
package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;
import java.util.Map;

public class CommentEvent implements Serializable {
    public String messageId;
    public String roomId;
    /**
     * 消息类型
     */
    public int type;
    public String userId;
    public String userName;
    /**
     * The timestamp is a boxed Long, so it is null until it is set.
     */
    public Long timestamp;
    /**
     * 消息内容
     */
    public String content;
    /**
     * 扩展参数
     */
    public Map<String, String> extras;
}
