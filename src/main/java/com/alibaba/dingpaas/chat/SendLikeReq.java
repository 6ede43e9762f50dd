package com.alibaba.dingpaas.chat;

public final class SendLikeReq {
    public String topicId;
    /**
     * Stored and forwarded without a range check, so 0 or a negative count passes through.
     */
    public int count;

    public SendLikeReq(String topicId,
                       int count) {
        this.topicId = topicId;
        this.count = count;
    }

    public SendLikeReq() {
        this.topicId = "";
        this.count = 0;
    }

    public int getCount() {
        return count;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "SendLikeReq{" +
                "topicId=" + topicId +
                "," + "count=" + count +
                "}";
    }

}
