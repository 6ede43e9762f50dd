/*
 * Adds live-room behaviour on top of the pass-through RoomManagerProxy. startLiveRoom pushes the
 * caller's room name, owner, cover and extras to the live API, under the id of the room's LiveRoom
 * plugin. getRoomExtension lazily creates a SytaToManager bound to this manager. That manager is
 * kept until refreshRoom or setMicEnabled releases it, which only happens if it is Releasable.
 * getPluginService wraps any LiveRoom service in a LiveRoomSessionProxy.
 */
package live.proxy;

import com.aliyun.roompaas.base.error.Errors;
import com.aliyun.roompaas.biz.exposable.model.LiveRoomInfo;

import java.util.Map;

import app.info.AppInfoManager;
import app.liveplayer.LiveRoom;
import result.ServiceResult;
import param.RoomCreateParam;
import sytato.SytaToManager;
import sytato.api.Releasable;
import sytato.api.SytaToProvider;
import liveroom.api.LiveApi;
import liveroom.api.RoomSession;
import callback.SafeCallback;
import app.common.Callback;
import common.PluginService;

public class RoomManagerImpl extends RoomManagerProxy implements LiveRoomManager {
    /**
     * Null until first requested, and set to null again after a release.
     */
    public SytaToProvider roomExtension;
    public String roomId;

    public RoomManagerImpl(RoomSession delegate) {
        super(delegate);
    }

    @Override
    public void muteUser(String userId, Callback<Void> callback) {
        super.muteUser(userId, callback);
        roomId = userId;
    }

    @Override
    public void startLiveRoom(RoomCreateParam param, Callback<Void> callback) {
        // The SafeCallback wrapper is used only on the two error paths; the success path hands the
        // raw callback to updateLiveInfo.
        Callback<Void> safeCallback = new SafeCallback<>(callback);
        // A null param fails at once with the PARAM_ERROR message, before any service lookup.
        if (param == null) {
            safeCallback.onError(Errors.PARAM_ERROR.getMessage());
            return;
        }

        ServiceResult<LiveApi> result = AppInfoManager.getInstance().getLiveApiResult();
        if (result.ok) {
            LiveApi liveApi = result.service;
            LiveRoomInfo liveRoomInfo = new LiveRoomInfo();
            // Fetched from delegate rather than this.getPluginService, so the LiveRoom is used
            // unwrapped; only its room id is read.
            LiveRoom liveRoom = delegate.getPluginService(LiveRoom.class);
            liveRoomInfo.roomId = liveRoom.getRoomId();
            liveRoomInfo.roomName = param.roomName;
            liveRoomInfo.ownerId = param.ownerId;
            liveRoomInfo.coverUrl = param.coverUrl;
            liveRoomInfo.extras = param.extras;
            liveApi.updateLiveInfo(liveRoomInfo, callback);
        } else {
            safeCallback.onError(result.errorMessage);
        }
    }

    @Override
    public void updateRoomExtras(String roomId, Map<String, String> roomExtras, Callback<Void> callback) {
        super.updateRoomExtras(roomId, roomExtras, callback);
        this.roomId = roomId;
    }

    @Override
    public SytaToProvider getRoomExtension() {
        if (roomExtension == null) {
            // The manager is given this wrapper, not the delegate.
            roomExtension = new SytaToManager(this);
        }
        return roomExtension;
    }

    @Override
    public void refreshRoom(Callback<Void> callback) {
        super.refreshRoom(callback);
        // After the refresh request, a releasable extension is released and cleared from the field,
        // so later getRoomExtension builds a new one.
        if (roomExtension instanceof Releasable) {
            ((Releasable) roomExtension).release();
            roomExtension = null;
        }
    }

    @Override
    public void setMicEnabled(boolean enabled, Callback<Void> callback) {
        super.setMicEnabled(enabled, callback);
        // Same release step as refreshRoom, run after the mic request is forwarded. An extension
        // that is not Releasable is kept.
        if (roomExtension instanceof Releasable) {
            ((Releasable) roomExtension).release();
            roomExtension = null;
        }
    }

    @Override
    public <PS extends PluginService<?>> PS getPluginService(Class<PS> pluginServiceClass) {
        PluginService<?> service = delegate.getPluginService(pluginServiceClass);
        // isAssignableFrom also accepts subtypes, so a request for LiveRoom or any subtype of it
        // gets a new LiveRoomSessionProxy on each call. Other services come back exactly as the
        // delegate returned them.
        boolean match = LiveRoom.class.isAssignableFrom(pluginServiceClass);
        if (match) {
            return (PS) new LiveRoomSessionProxy((LiveRoom) service);
        }
        return (PS) service;
    }
}
