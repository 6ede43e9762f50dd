/*
 * Holds the conference id for a stop-record request; confId is public and mutable, and the
 * no-argument constructor sets it to an empty string.
 */
package com.alibaba.dingpaas.rtc;

import androidx.annotation.NonNull;

public final class StopRecordReq {

    public StopRecordReq(
            @NonNull String confId
    ) {
        this.confId = confId;
    }

    public StopRecordReq() {
        confId = "";
    }

    public @NonNull String getConfId() {
        return confId;
    }

    public @NonNull String confId;

    @Override
    public String toString() {
        return "StopRecordReq{"
                + "confId=" + confId
                + "}";
    }
}
