package live.proxy;

import app.liveplayer.LiveRoom;
import com.aliyun.roompaas.live.exposable.model.LiveInfoModel;
import app.common.Callback;

/**
 * Session type whose pusher and player getters return the proxy types of this package.
 */
public interface LiveRoomSession extends LiveRoom {
    /**
     * 获取推流器{@link LivePusher}.
     * @return 推流器{@link LivePusher}
     */
    LivePusher getPusher();

    /**
     * 更新直播信息。
     *
     * @param liveInfo 直播信息。
     * @param callback 回调。
     */
    @Override
    @Deprecated
    void updateLiveInfo(LiveInfoModel liveInfo, Callback<Void> callback);

    /**
     * 获取播放器{@link LivePlayer}。
     * @return 播放器{@link LivePlayer}
     */
    LivePlayer getPlayer();
}
