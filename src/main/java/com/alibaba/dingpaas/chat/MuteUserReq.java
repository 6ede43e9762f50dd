package com.alibaba.dingpaas.chat;

public final class MuteUserReq {
    public String topicId;
    public String muteUser;
    /**
     * This class fixes no unit; the value, including 0 or a negative one, is forwarded without
     * checks.
     */
    public int muteTime;

    public MuteUserReq(String topicId,
                       String muteUser,
                       int muteTime) {
        this.topicId = topicId;
        this.muteUser = muteUser;
        this.muteTime = muteTime;
    }

    public MuteUserReq() {
        this.topicId = "";
        this.muteUser = "";
        this.muteTime = 0;
    }

    public int getMuteTime() {
        return muteTime;
    }

    public String getMuteUser() {
        return muteUser;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "MuteUserReq{" +
                "topicId=" + topicId +
                "," + "muteUser=" + muteUser +
                "," + "muteTime=" + muteTime +
                "}";
    }

}
