/*
 * Request for startLiveTiming, carrying a single uuid that defaults to empty; the field is public
 * and can be changed after construction.
 */
package com.alibaba.dingpaas.live;

public final class StartLiveTimingReq {
    public StartLiveTimingReq(
            String uuid) {
        this.uuid = uuid;
    }

    public StartLiveTimingReq() {
        this.uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "StartLiveTimingReq{" +
                "uuid=" + uuid +
                "}";
    }

    public String uuid;
}
