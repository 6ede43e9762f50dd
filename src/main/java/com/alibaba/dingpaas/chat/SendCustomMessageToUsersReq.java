package com.alibaba.dingpaas.chat;

import java.util.ArrayList;

public final class SendCustomMessageToUsersReq {
    public String topicId;
    public String body;
    public ArrayList<String> receiverList;

    public SendCustomMessageToUsersReq(String topicId,
                                       String body,
                                       ArrayList<String> receiverList) {
        this.topicId = topicId;
        this.body = body;
        // Keeps a reference to the caller's list rather than a copy, so edits to that list after
        // construction change the request.
        this.receiverList = receiverList;
    }

    /**
     * Leaves receiverList null, unlike topicId and body, which become empty strings;
     * getReceiverList then returns null.
     */
    public SendCustomMessageToUsersReq() {
        this.topicId = "";
        this.body = "";
    }

    public String getBody() {
        return body;
    }

    public ArrayList<String> getReceiverList() {
        return receiverList;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "SendCustomMessageToUsersReq{" +
                "topicId=" + topicId +
                "," + "body=" + body +
                "," + "receiverList=" + receiverList +
                "}";
    }

}
