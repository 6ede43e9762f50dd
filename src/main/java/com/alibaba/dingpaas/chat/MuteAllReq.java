package com.alibaba.dingpaas.chat;

/**
 * Request naming the topic in which everyone is muted.
 */
public final class MuteAllReq {
    public String topicId;

    public MuteAllReq(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Defaults topicId to an empty string, never null.
     */
    public MuteAllReq() {
        this.topicId = "";
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "MuteAllReq{" +
                "topicId=" + topicId +
                "}";
    }

}
