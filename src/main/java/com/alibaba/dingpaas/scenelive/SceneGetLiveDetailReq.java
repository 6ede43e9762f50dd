/*
 * Carries the live id passed to getLiveDetail; liveId is public and mutable, and the no-argument
 * constructor sets it to an empty string.
 */
package com.alibaba.dingpaas.scenelive;

import androidx.annotation.NonNull;

public final class SceneGetLiveDetailReq {

    public SceneGetLiveDetailReq(
            @NonNull String liveId
    ) {
        this.liveId = liveId;
    }

    public SceneGetLiveDetailReq() {
        liveId = "";
    }

    public @NonNull String getLiveId() {
        return liveId;
    }

    public @NonNull String liveId;

    @Override
    public String toString() {
        return "SceneGetLiveDetailReq{"
                + "liveId=" + liveId
                + "}";
    }
}
