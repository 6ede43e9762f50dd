/*
 * Request for getLiveDetail, holding one uuid that is empty by default; toString renders it as
 * GetLiveDetailReq{uuid=...}.
 */
package com.alibaba.dingpaas.live;

public final class GetLiveDetailReq {
    public GetLiveDetailReq(
            String uuid) {
        this.uuid = uuid;
    }

    public GetLiveDetailReq() {
        this.uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "GetLiveDetailReq{" +
                "uuid=" + uuid +
                "}";
    }

    public String uuid;
}
