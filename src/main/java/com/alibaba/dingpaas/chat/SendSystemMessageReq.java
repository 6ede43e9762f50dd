package com.alibaba.dingpaas.chat;

public final class SendSystemMessageReq {
    public String topicId;
    public String body;

    public SendSystemMessageReq(String topicId,
                                String body) {
        this.topicId = topicId;
        this.body = body;
    }

    public SendSystemMessageReq() {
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
        return "SendSystemMessageReq{" +
                "topicId=" + topicId +
                "," + "body=" + body +
                "}";
    }

}
