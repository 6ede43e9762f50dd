// Stand-in for RoomPaaS's live created/stopped event (the live service is not rebuilt).
package com.aliyun.roompaas.live.exposable.event;

public class LiveCommonEvent {
    public final String liveId;

    public LiveCommonEvent(String liveId) {
        this.liveId = liveId;
    }
}
