/*
 * Request for getLiveStatistics, carrying only a uuid that defaults to an empty string; getUuid
 * and toString read the public field.
 */
package com.alibaba.dingpaas.live;

public final class GetLiveStatisticsReq {
    public GetLiveStatisticsReq(
            String uuid) {
        this.uuid = uuid;
    }

    public GetLiveStatisticsReq() {
        this.uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "GetLiveStatisticsReq{" +
                "uuid=" + uuid +
                "}";
    }

    public String uuid;
}
