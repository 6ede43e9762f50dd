package com.alibaba.dingpaas.chat;

import java.util.HashMap;

public final class SendCommentReq {
    public String topicId;
    public String content;
    public HashMap<String, String> extension;

    public SendCommentReq(String topicId,
                          String content,
                          HashMap<String, String> extension) {
        this.topicId = topicId;
        this.content = content;
        // Stores the caller's map itself, so later changes to that map show up in this request.
        this.extension = extension;
    }

    /**
     * Sets topicId and content to empty strings but leaves extension null, so getExtension can
     * return null and toString prints extension=null.
     */
    public SendCommentReq() {
        this.topicId = "";
        this.content = "";
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "SendCommentReq{" +
                "topicId=" + topicId +
                "," + "content=" + content +
                "," + "extension=" + extension +
                "}";
    }

}
