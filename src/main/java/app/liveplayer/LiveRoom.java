/*
 * Declares the room controller: a cached getter and an async fetch for RoomInfo, live info update,
 * join state, creation and lookup of the pusher and player, local mute and leaving; its
 * PluginService type argument is LivePlayerListener.
 */
package app.liveplayer;

import com.aliyun.roompaas.live.exposable.model.LiveInfoModel;

import app.common.Callback;
import app.room.model.RoomInfo;
import common.PluginService;
import pusher.PusherConfig;

/**
 * 直播房间控制器，包括推拉流控制
 *
 */
public interface LiveRoom extends PluginService<LivePlayerListener> {

    /**
     * 获取最新的{@link RoomInfo}
     */
    RoomInfo getRoomInfo();

    /**
     * 获取最新的{@link RoomInfo}
     */
    void fetchRoomInfo(Callback<RoomInfo> callback);

    /**
     * 更新直播信息
     */
    void updateLiveInfo(LiveInfoModel liveInfoModel, Callback<Void> callback);

    /**
     * 是否已进房
     */
    boolean isJoined();

    /**
     * 创建直播推流器
     */
    LivePusher createPusher(PusherConfig pusherViewId);

    /**
     * 获取直播推流器
     *
     * @return 直播推流器
     */
    LivePusher getPusher();

    /**
     * 获取直播播放器
     *
     * @return 获取直播播放器
     */
    PlayerController getPlayer();

    void setLocalMuted(boolean localMuted);

    /**
     * Unlike fetchRoomInfo and updateLiveInfo, leaving takes no callback and returns nothing.
     */
    void leaveRoom();

    String getRoomId();

    String getRoomName();

}
