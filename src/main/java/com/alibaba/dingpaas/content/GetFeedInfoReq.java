/*
 * Request for getFeedInfo holding only the feed id; the no-argument constructor sets it to an
 * empty string.
 */
package com.alibaba.dingpaas.content;

public final class GetFeedInfoReq {

    public String feedId;

    public GetFeedInfoReq(
            String feedId) {
        this.feedId = feedId;
    }

    public GetFeedInfoReq() {
        // Empty rather than null by default; a null passed to the other constructor is stored as
        // is.
        feedId = "";
    }

    public String getFeedId() {
        return feedId;
    }

    @Override
    public String toString() {
        return "GetFeedInfoReq{" +
                "feedId=" + feedId +
                "}";
    }
}
