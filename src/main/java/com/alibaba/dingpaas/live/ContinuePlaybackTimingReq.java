/*
 * Request for continuePlaybackTiming, holding a uuid and a transId; the no-argument constructor
 * leaves both as empty strings rather than null.
 */
package com.alibaba.dingpaas.live;

public final class ContinuePlaybackTimingReq {
    public ContinuePlaybackTimingReq(
            String uuid,
            String transId) {
        this.uuid = uuid;
        this.transId = transId;
    }

    public ContinuePlaybackTimingReq() {
        this.uuid = "";
        this.transId = "";
    }

    public String getTransId() {
        return transId;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Example: uuid u1 and transId t1 print as ContinuePlaybackTimingReq{uuid=u1,transId=t1},
        // and a field set to null prints as null.
        return "ContinuePlaybackTimingReq{" +
                "uuid=" + uuid +
                ",transId=" + transId +
                "}";
    }

    public String uuid;

    public String transId;
}
