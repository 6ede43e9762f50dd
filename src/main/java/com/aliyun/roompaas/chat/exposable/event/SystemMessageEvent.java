package com.aliyun.roompaas.chat.exposable.event;

import java.io.Serializable;

/**
 * 系统消息
 */
public class SystemMessageEvent implements Serializable {

    /**
     * 消息类型
     */
    public String type;
    /**
     * 消息内容
     */
    public String content;
}
