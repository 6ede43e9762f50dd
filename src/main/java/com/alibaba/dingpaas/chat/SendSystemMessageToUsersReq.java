/*
 * Holds the data for a system message aimed at a chosen set of users: a topic id, a message body
 * and the receiver ids. The full constructor stores its arguments as given, while the no-argument
 * constructor sets both strings to empty and leaves the receiver list null.
 */
package com.alibaba.dingpaas.chat;

import java.util.ArrayList;

/**
 * 发送给指定人群的消息Req
 *
 * @hidden
 */
public final class SendSystemMessageToUsersReq {

    public String topicId;

    public String body;

    /**
     * Ids of the users who receive the message; the list object passed in is stored and returned
     * as is.
     */
    public ArrayList<String> receiverList;

    public SendSystemMessageToUsersReq(
            String topicId,
            String body,
            ArrayList<String> receiverList) {
        this.topicId = topicId;
        this.body = body;
        this.receiverList = receiverList;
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

    public SendSystemMessageToUsersReq() {
        topicId = "";
        body = "";
    }

    @Override
    public String toString() {
        // Null fields print as "null", so a request built without receivers shows
        // receiverList=null.
        return "SendSystemMessageToUsersReq{" +
                "topicId=" + topicId + "," +
                "body=" + body + "," +
                "receiverList=" + receiverList +
                "}";
    }
}
