package com.alibaba.dingpaas.chat;

/**
 * Request naming the topic to describe.
 */
public final class GetTopicInfoReq {
    public String topicId;

    public GetTopicInfoReq(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Defaults topicId to an empty string, never null.
     */
    public GetTopicInfoReq() {
        this.topicId = "";
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "GetTopicInfoReq{" +
                "topicId=" + topicId +
                "}";
    }

}
