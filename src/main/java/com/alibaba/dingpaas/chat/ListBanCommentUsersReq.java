package com.alibaba.dingpaas.chat;

/**
 * Request naming the topic whose banned commenters are listed.
 */
public final class ListBanCommentUsersReq {
    public String topicId;

    public ListBanCommentUsersReq(String topicId) {
        this.topicId = topicId;
    }

    /**
     * Defaults topicId to an empty string, never null.
     */
    public ListBanCommentUsersReq() {
        this.topicId = "";
    }

    public String getTopicId() {
        return topicId;
    }

    @Override
    public String toString() {
        return "ListBanCommentUsersReq{" +
                "topicId=" + topicId +
                "}";
    }

}
