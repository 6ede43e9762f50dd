/*
 * Single-field request for endLiveTiming; the uuid defaults to an empty string, and toString
 * prints EndLiveTimingReq{uuid=...}.
 */
package com.alibaba.dingpaas.live;

public final class EndLiveTimingReq {
    public EndLiveTimingReq(
            String uuid) {
        this.uuid = uuid;
    }

    public EndLiveTimingReq() {
        this.uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "EndLiveTimingReq{" +
                "uuid=" + uuid +
                "}";
    }

    public String uuid;
}
