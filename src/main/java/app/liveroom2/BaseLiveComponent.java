/*
 * Base live-room component for subclasses to extend: every lifecycle and event callback is empty,
 * back presses are not consumed and the sort order is 0. onAttach has to run first. It stores the
 * room, registers this object with the room's EventDispatcher so onEvent receives posts, and
 * caches the activity, the room manager and two plugin services. The helper methods read those
 * cached fields, and only isRecording and isRoomEnded check them for null first.
 */
package app.liveroom2;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.a_2;

import app.liveplayer.LiveRoom;
import app.room.model.RoomDetail;
import event.EventDispatcher;
import event.EventListener;
import live.proxy.LivePlayer;
import live.proxy.LivePusher;
import live.proxy.LiveRoomManager;
import live.proxy.LiveRoomSession;
import ui.UiHelper;

public class BaseLiveComponent implements LiveComponent, EventListener {
    public a_2 liveRoom;
    public EventDispatcher messenger;
    public Activity activity;
    public UiHelper uiHelper;
    public LiveRoomManager roomSession;
    public LiveRoomSession liveController;

    @Override
    @CallSuper
    public void onAttach(a_2 liveRoom) {
        this.liveRoom = liveRoom;
        messenger = liveRoom.a();
        // Registering here is what routes events posted to this dispatcher into onEvent. sendEvent
        // posts through the same dispatcher.
        messenger.register(this);
        activity = liveRoom.j();
        roomSession = liveRoom.f();
        // The service looked up under LiveRoom.class is cast to LiveRoomSession. getRoomInfo and
        // getLiveState read the player and pusher from that object.
        liveController = (LiveRoomSession) roomSession.getPluginService(LiveRoom.class);
        uiHelper = roomSession.getPluginService(UiHelper.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onSignal(RoomDetail roomDetail) {

    }

    @Override
    public void onMessage(String text) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }

    @Override
    public void onDestroy() {
        
    }

    @Override
    public boolean consumesBackPress() {
        return false;
    }
    
    @Override
    public int getOrder() {
        // Components that keep 0 tie in LiveComponentManager's ascending sort and stay in the
        // order they were added.
        return 0;
    }
    
    
    @NonNull
    public LivePrototype.h_2 getConfig(){
        return LivePrototype.j().l();
    }

    public LivePlayer getRoomInfo() {
        return liveController.getPlayer();
    }
    public LivePusher getLiveState(){
        return liveController.getPusher();
    }


    public boolean isRoomActive() {
        return liveRoom.h();
    }

    public boolean isRecording() {
        // The null check returns false before onAttach instead of throwing.
        return roomSession != null && roomSession.isLiveStarted();
    }

    // 房间状态为结束且配置标志开启时为true
    public final boolean isRoomEnded() {
        // All three conditions must hold. If the status is END but the config's j flag is false,
        // the result is false, and a null liveRoom also gives false.
        return liveRoom != null
                && liveRoom.b() == LiveStatus.END
                && isEndFlagSet();
    }

    public void sendEvent(String event, Object... data) {
        messenger.post(event, data);
    }

    public void setMicEnabled(boolean enabled) {
        liveRoom.d(enabled);
    }


    public void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    public final boolean isEndFlagSet() {
        LivePrototype.h_2 config = getConfig();
        return config.j;
    }


    @Override
    public void onEvent(String event, Object... data) {

    }

}
