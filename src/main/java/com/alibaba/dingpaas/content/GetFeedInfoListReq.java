/*
 * Request for getFeedInfoList holding only an app id; the no-argument constructor sets it to an
 * empty string.
 */
package com.alibaba.dingpaas.content;

public final class GetFeedInfoListReq {

    public String appId;

    public GetFeedInfoListReq(
            String appId) {
        this.appId = appId;
    }

    public GetFeedInfoListReq() {
        // Starts from an empty string so toString and getters never see null unless null is
        // assigned.
        appId = "";
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "GetFeedInfoListReq{" +
                "appId=" + appId +
                "}";
    }
}
