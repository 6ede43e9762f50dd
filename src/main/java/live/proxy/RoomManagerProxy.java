/*
 * Forwards every RoomSession call to one wrapped session. It returns that session's results and
 * passes callbacks on untouched, adding no state or checks of its own. Because the delegate is
 * fixed at construction and public, RoomManagerImpl can call it directly and bypass its own
 * overrides, as startLiveRoom and getPluginService do.
 */
package live.proxy;

import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.biz.exposable.model.UserParam;

import java.util.Map;

import app.room.model.RoomDetail;
import app.room.model.RoomUserModel;
import liveroom.api.RoomSession;
import liveroom.api.RoomListener;
import app.common.Callback;
import common.PluginService;

/**
 * Pure pass-through over a RoomSession; subclasses override single calls and reach the wrapped
 * instance through delegate.
 */
public class RoomManagerProxy implements RoomSession {

    /**
     * Never checked for null, so a null delegate makes every method throw NullPointerException.
     */
    public final RoomSession delegate;

    public RoomManagerProxy(RoomSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public void muteUser(String userId, Callback<Void> callback) {
        delegate.muteUser(userId, callback);
    }

    @Override
    public void add(RoomListener listener) {
        delegate.add(listener);
    }

    @Override
    public void fetchRoomInfo(Callback<RoomDetail> callback) {
        delegate.fetchRoomInfo(callback);
    }

    @Override
    public void remove(RoomListener listener) {
        delegate.remove(listener);
    }

    @Override
    public void clearAll() {
        delegate.clearAll();
    }

    @Override
    public void updateRoomExtras(String roomId, Map<String, String> extras, Callback<Void> callback) {
        // RoomManagerImpl calls this through super and then records the room id it was given.
        delegate.updateRoomExtras(roomId, extras, callback);
    }

    @Override
    public boolean hasPermission(String permission) {
        return delegate.hasPermission(permission);
    }

    @Override
    public void changeRole(String userId, int role, Callback<Void> callback) {
        delegate.changeRole(userId, role, callback);
    }

    @Override
    public void kickUser(String userId, Callback<Void> callback) {
        delegate.kickUser(userId, callback);
    }

    @Override
    public boolean isMicOn() {
        return delegate.isMicOn();
    }

    @Override
    public String getRoomId() {
        return delegate.getRoomId();
    }

    @Override
    public void setRoomName(String name, Callback<Void> callback) {
        delegate.setRoomName(name, callback);
    }

    @Override
    public RoomDetail getRoomState() {
        return delegate.getRoomState();
    }

    @Override
    public void refreshRoom(Callback<Void> callback) {
        // RoomManagerImpl calls this through super first, so the refresh request is forwarded
        // before its room extension is released.
        delegate.refreshRoom(callback);
    }

    @Override
    public String getAnchorId() {
        return delegate.getAnchorId();
    }

    @Override
    public boolean isSelf(String userId) {
        return delegate.isSelf(userId);
    }

    @Override
    public void leaveRoom() {
        delegate.leaveRoom();
    }

    @Override
    public void unmuteUser(String userId, Callback<Void> callback) {
        delegate.unmuteUser(userId, callback);
    }

    @Override
    public void queryUsers(UserParam userParam, final Callback<PageModel<RoomUserModel>> callback) {
        // The callback goes through as is; page size and paging come entirely from userParam and
        // the delegate.
        delegate.queryUsers(userParam, callback);
    }

    @Override
    public boolean isLiveStarted() {
        return delegate.isLiveStarted();
    }

    @Override
    public void setMicEnabled(boolean enabled, Callback<Void> callback) {
        // Also called first by RoomManagerImpl's override, before it releases the room extension.
        delegate.setMicEnabled(enabled, callback);
    }

    @Override
    public <PS extends PluginService<?>> PS getPluginService(Class<PS> pluginServiceClass) {
        // Returns the delegate's service unwrapped; RoomManagerImpl overrides this to wrap
        // LiveRoom services.
        return delegate.getPluginService(pluginServiceClass);
    }
}
