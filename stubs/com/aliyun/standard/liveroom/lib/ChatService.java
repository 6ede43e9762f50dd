// Stand-in for RoomPaaS's chat service (its server is not rebuilt): each room's mute state is kept
// in this process.
package com.aliyun.standard.liveroom.lib;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.comment.model.GetTopicInfoRsp;
import app.common.Callback;

public class ChatService {
    private static final Set<String> MUTED_ROOMS = new HashSet<>();
    private static final Map<String, Long> MUTED_UNTIL = new HashMap<>();

    public final String liveId;

    public ChatService(String liveId) {
        this.liveId = liveId;
    }

    public GetTopicInfoRsp getTopicInfo() {
        return new GetTopicInfoRsp(0, 0, false, 0, 0, MUTED_ROOMS.contains(liveId));
    }

    /** Mutes one user of the room for duration seconds; 0 mutes until the room ends. */
    public void muteMember(String userId, int duration, Callback<Void> callback) {
        if (userId == null) {
            callback.onError("no user");
            return;
        }
        MUTED_UNTIL.put(liveId + "/" + userId, duration == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + duration * 1000L);
        callback.onSuccess(null);
    }

    public void muteAll(Callback<Void> callback) {
        MUTED_ROOMS.add(liveId);
        callback.onSuccess(null);
    }

    public void cancelMuteAll(Callback<Void> callback) {
        MUTED_ROOMS.remove(liveId);
        callback.onSuccess(null);
    }
}
