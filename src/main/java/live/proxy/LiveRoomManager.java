package live.proxy;

import sytato.api.SytaToProvider;
import param.RoomCreateParam;
import liveroom.api.RoomSession;
import app.common.Callback;

/**
 * Room API plus starting a live and access to a room extension.
 */
public interface LiveRoomManager extends RoomSession {
    /**
     * 开始直播
     *
     * @param param    {@link RoomCreateParam}开播参数。
     * @param callback 回调。
     */
    void startLiveRoom(RoomCreateParam param, Callback<Void> callback);

    /**
     * 获取直播间扩展管理器 {@link SytaToProvider}
     * @return 直播间扩展
     */
    SytaToProvider getRoomExtension();
}
