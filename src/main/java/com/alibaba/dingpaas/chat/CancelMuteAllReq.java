package com.alibaba.dingpaas.chat;

/**
 * Request carrying the topic whose mute-all is to be lifted.
 */
public final class CancelMuteAllReq {
    public String topicId;

    public CancelMuteAllReq(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Defaults topicId to an empty string, never null.
     */
    public CancelMuteAllReq() {
        this.topicId = "";
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "CancelMuteAllReq{" +
                "topicId=" + topicId +
                "}";
    }

}
