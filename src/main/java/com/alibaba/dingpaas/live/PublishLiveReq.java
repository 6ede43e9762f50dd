/*
 * Request for publishLive, holding one uuid that is empty by default; toString renders
 * PublishLiveReq{uuid=...} from the public field.
 */
package com.alibaba.dingpaas.live;

public final class PublishLiveReq {
    public PublishLiveReq(
            String uuid) {
        this.uuid = uuid;
    }

    public PublishLiveReq() {
        this.uuid = "";
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        return "PublishLiveReq{" +
                "uuid=" + uuid +
                "}";
    }

    public String uuid;
}
