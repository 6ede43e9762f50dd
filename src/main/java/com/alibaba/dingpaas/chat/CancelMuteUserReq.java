package com.alibaba.dingpaas.chat;

public final class CancelMuteUserReq {
    public String topicId;
    public String userId;

    public CancelMuteUserReq(String topicId,
                             String userId) {
        this.topicId = topicId;
        this.userId = userId;
    }

    public CancelMuteUserReq() {
        this.topicId = "";
        this.userId = "";
    }

    public String getUserId() {
        return userId;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        // Prints userId under the label cancelMuteUser, so log lines show that name rather than
        // userId.
        return "CancelMuteUserReq{" +
                "topicId=" + topicId +
                "," + "cancelMuteUser=" + userId +
                "}";
    }

}
