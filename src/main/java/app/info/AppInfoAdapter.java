/*
 * Implements every RoomListener callback (room entry and exit, a user joining, leaving or being
 * kicked) with an empty body, so a subclass overrides only the events it reacts to.
 */
package app.info;

import com.aliyun.roompaas.biz.exposable.event.KickUserEvent;
import com.aliyun.roompaas.biz.exposable.event.RoomInOutEvent;

import liveroom.api.RoomListener;

/** A room listener that does nothing; subclasses override only the events they need. */
public class AppInfoAdapter implements RoomListener {

    @Override
    public void onRoomInOut(RoomInOutEvent event) {
    }

    @Override
    public void onUserJoin(String userId) {
    }

    @Override
    public void onUserLeave(String userId) {
    }

    @Override
    public void onUserKicked(KickUserEvent event) {
    }
}
