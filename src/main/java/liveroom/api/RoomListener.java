/*
 * Receives room membership events: enter and leave events, users joining or leaving by id, and
 * kicks.
 */
package liveroom.api;

import com.aliyun.roompaas.biz.exposable.event.KickUserEvent;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;

public interface RoomListener {
    void onRoomInOut(RoomInOutEvent event);

    void onUserJoin(String userId);

    void onUserLeave(String userId);

    void onUserKicked(KickUserEvent event);
}
