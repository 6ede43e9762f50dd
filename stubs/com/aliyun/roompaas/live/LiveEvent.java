// Stand-in for RoomPaaS's live push events (the live service is not rebuilt).
package com.aliyun.roompaas.live;

public enum LiveEvent {
    PUSH_STARTED,
    PUSH_STOPPED
}
