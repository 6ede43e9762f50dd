package com.jalritia.pbook.bean.entity;

import java.util.List;

/**
 * Wraps a list of PushMessageBean; the getter returns null when no list was filled in.
 */
public class UserMessage {
    private List<PushMessageBean> pushMessageBean;

    public List<PushMessageBean> getPushMessageBean() {
        return pushMessageBean;
    }
}
