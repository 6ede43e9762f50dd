// Stand-in for RoomPaaS's live service (the live server, its player and RTC are not rebuilt): the rooms
// an anchor opens are kept in this process, and each live page's service sends its room's state to the
// page's handlers.
package com.aliyun.standard.liveroom.lib;

import android.text.TextUtils;

import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.room.model.RoomInfo;
import liveevent.LiveEventHandler;
import player.LiveEventListener;

public class LiveService {
    private static final Map<String, Room> ROOMS = new HashMap<>();
    private static final List<LiveService> OPEN = new ArrayList<>();

    private static class Room {
        RoomInfo info;
        LiveStatus status;
        String playbackUrl;
    }

    /** The anchor's side: opens a room or changes its state; the pages showing it follow. */
    public static void publish(RoomInfo info, LiveStatus status, String playbackUrl) {
        Room room = new Room();
        room.info = info;
        room.status = status;
        room.playbackUrl = playbackUrl;
        ROOMS.put(info.roomId, room);
        for (LiveService service : new ArrayList<>(OPEN)) {
            if (service.liveId.equals(info.roomId)) {
                service.sendState();
            }
        }
    }

    /** The anchor's side: an open room's info, or null when no anchor has opened it. */
    public static RoomInfo roomInfo(String roomId) {
        Room room = ROOMS.get(roomId);
        return room == null ? null : room.info;
    }

    /** The anchor's side: sends an open room's info again, in the given state (null: as it is). */
    public static boolean update(String roomId, LiveStatus status) {
        Room room = ROOMS.get(roomId);
        if (room == null) {
            return false;
        }
        publish(room.info, status == null ? room.status : status, room.playbackUrl);
        return true;
    }

    public final String liveId;
    final List<LiveEventHandler> handlers = new ArrayList<>();
    final List<LiveEventListener> listeners = new ArrayList<>();
    private final PlayerService player = new PlayerService(this);

    public LiveService(String liveId) {
        this.liveId = liveId;
    }

    public void addEventHandler(LiveEventHandler handler) {
        handlers.add(handler);
    }

    public void addListener(LiveEventListener listener) {
        listeners.add(listener);
    }

    /** Link-mic (RTC) is not rebuilt: it is never active. */
    public boolean isRtcActive() {
        return false;
    }

    public PlayerService getPlayer() {
        return player;
    }

    public boolean isPlayback() {
        Room room = ROOMS.get(liveId);
        return room != null && room.status == LiveStatus.END && !TextUtils.isEmpty(room.playbackUrl);
    }

    public LiveStatus getStatus() {
        Room room = ROOMS.get(liveId);
        return room == null ? null : room.status;
    }

    /** The room's info, or null when no anchor has opened it. */
    public RoomInfo enterRoom() {
        Room room = ROOMS.get(liveId);
        if (room == null) {
            return null;
        }
        OPEN.add(this);
        return room.info;
    }

    public void leaveRoom() {
        OPEN.remove(this);
        player.stop();
    }

    /** Tells the handlers the room's state: created, playing, or stopped (with its playback ready). */
    public void sendState() {
        Room room = ROOMS.get(liveId);
        LiveCommonEvent event = new LiveCommonEvent(liveId);
        if (room.status == LiveStatus.END) {
            player.stop();
            for (LiveEventHandler handler : new ArrayList<>(handlers)) {
                handler.onLiveStopped(event);
            }
            for (LiveEventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(event);
            }
            if (!TextUtils.isEmpty(room.playbackUrl)) {
                player.prepare(room.playbackUrl);
            }
        } else {
            for (LiveEventHandler handler : new ArrayList<>(handlers)) {
                handler.onLiveCreated(event);
            }
            for (LiveEventListener listener : new ArrayList<>(listeners)) {
                listener.onEvent(event);
            }
            if (room.status == LiveStatus.DOING) {
                player.start(liveId);
            }
        }
    }
}
