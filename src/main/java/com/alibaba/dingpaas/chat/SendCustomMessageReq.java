package com.alibaba.dingpaas.chat;

public final class SendCustomMessageReq {
    public String topicId;
    public String body;

    public SendCustomMessageReq(String topicId,
                                String body) {
        this.topicId = topicId;
        this.body = body;
    }

    public SendCustomMessageReq() {
        this.topicId = "";
        this.body = "";
    }

    public String getBody() {
        return body;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        // Includes the full body, so a large body produces an equally long log line.
        return "SendCustomMessageReq{" +
                "topicId=" + topicId +
                "," + "body=" + body +
                "}";
    }

}
