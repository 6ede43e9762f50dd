/*
 * Wraps a LiveRoom so that the pusher and player it hands out are proxies tied to the same
 * session. getPusher builds a PusherConfig from the options held by the LivePrototype singleton
 * and routes it through createPusher. updateLiveInfo first forwards to the session. Then, when the
 * live API is available and the room id is known, it sends the room name, cover and extension to
 * that API as well. Every other call forwards unchanged, and RoomManagerImpl.getPluginService
 * creates a new instance for each LiveRoom request.
 */
package live.proxy;

import androidx.annotation.MainThread;

import com.aliyun.roompaas.biz.exposable.model.LiveRoomInfo;
import com.aliyun.roompaas.live.exposable.AliLiveMediaStreamOptions;
import com.aliyun.roompaas.live.exposable.model.LiveInfoModel;
import com.aliyun.standard.liveroom.lib.LivePrototype;

import java.util.HashMap;

import app.liveplayer.LivePlayerListener;
import app.liveplayer.LiveRoom;
import app.liveplayer.PlayerController;
import result.ServiceResult;
import app.info.AppInfoManager;
import app.room.model.RoomInfo;
import pusher.PusherConfig;
import app.room.model.RoomNotificationModel;
import liveroom.api.LiveApi;
import app.common.Callback;

public class LiveRoomSessionProxy implements LiveRoomSession {
    public final LiveRoom session;

    public LiveRoomSessionProxy(LiveRoom session) {
        this.session = session;
    }

    @Override
    public LivePusher createPusher(PusherConfig config) {
        app.liveplayer.LivePusher pusher = this.session.createPusher(config);
        // A new wrapper is made on every call, around whatever pusher the session creates.
        return new LivePusherProxy(this.session, pusher);
    }

    @Override
    public LivePusher getPusher() {
        // Reads the stored stream options from the LivePrototype singleton. When none are stored,
        // it builds fresh options from two other values of that same object.
        LivePrototype.h_2 liveOptions = LivePrototype.getInstance().l();
        AliLiveMediaStreamOptions options = liveOptions.o;
        if (options == null) {
            options = new AliLiveMediaStreamOptions();
            options.e = AliLiveMediaStreamOptions.e(liveOptions.h);
            options.b = liveOptions.i;
        }
        PusherConfig pusherConfig = new PusherConfig();
        pusherConfig.options = options;
        // Going through createPusher means callers always receive a LivePusherProxy.
        return this.createPusher(pusherConfig);
    }

    @Override
    public LivePlayer getPlayer() {
        PlayerController player = this.session.getPlayer();
        return new LivePlayerProxy(this.session, player);
    }

    @Override
    public void setLocalMuted(boolean localMuted) {
        session.setLocalMuted(localMuted);
    }

    @Override
    public void add(LivePlayerListener listener) {
        session.add(listener);
    }

    @Override
    public boolean isJoined() {
        return session.isJoined();
    }

    @Override
    public void remove(LivePlayerListener listener) {
        session.remove(listener);
    }

    @Override
    public void clearAll() {
        session.clearAll();
    }

    @Override
    public String getPluginId() {
        return session.getPluginId();
    }

    @Override
    public String getValue() {
        return session.getValue();
    }

    @Override
    public void onVisibilityChanged(boolean shown) {
        session.onVisibilityChanged(shown);
    }

    @MainThread
    @Override
    public void onEvent(RoomNotificationModel notification) {
        session.onEvent(notification);
    }

    @Override
    public void updateLiveInfo(LiveInfoModel liveInfo, Callback<Void> callback) {
        // The session update runs first and runs regardless of the checks below. Its callback
        // alone reports the result, because the second request is sent with a null callback.
        this.session.updateLiveInfo(liveInfo, callback);
        ServiceResult<LiveApi> result = AppInfoManager.getInstance().getLiveApiResult();
        // Taken from the wrapped session; a null id skips the second update entirely.
        String roomId = getRoomId();
        // 同步更新直播间信息
        if (result.ok && roomId != null) {
            // Fields are read from liveInfo only here, so a null liveInfo fails at this point,
            // after the session call has already run.
            LiveRoomInfo liveRoomInfo = new LiveRoomInfo();
            liveRoomInfo.roomId = roomId;
            liveRoomInfo.roomName = liveInfo.a;
            liveRoomInfo.coverUrl = liveInfo.c;
            liveRoomInfo.extras = new HashMap<>();
            // The extension value goes into a new map under the key "extension"; no other extras
            // are sent.
            liveRoomInfo.extras.put("extension", liveInfo.d);
            result.service.updateLiveInfo(liveRoomInfo, null);
        }
    }

    @Override
    public void fetchRoomInfo(Callback<RoomInfo> callback) {
        session.fetchRoomInfo(callback);
    }

    @Override
    public void leaveRoom() {
        session.leaveRoom();
    }

    @Override
    public RoomInfo getRoomInfo() {
        return session.getRoomInfo();
    }

    @Override
    public String getRoomId() {
        return session.getRoomId();
    }
    @Override
    public String getRoomName() {
        return session.getRoomName();
    }

}
