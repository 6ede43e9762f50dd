package app.liveplayer;

import android.view.SurfaceView;
import android.view.View;

import com.aliyun.roompaas.player.exposable.CanvasScale;

import app.common.Callback;
import player.PlayerEvents;
import player.PlayerSource;

/**
 * 标准版直播播放器控制器
 *
 */
public interface PlayerController {

    /**
     * 创建用于渲染播放器画面的SurfaceView
     *
     * @param viewID 当前播放器的id
     * @return 可用于作为直播播放渲染的surfaceView
     */
    SurfaceView createSurfaceView(String viewID);

    /**
     * 设置渲染视图回调
     *
     * @param callback 视图回调
     */
    void setViewCallback(Callback<View> callback);

    /**
     * 设置播放监听
     *
     * @param callback
     */
    void setPlayerListener(PlayerSource callback);

    /**
     * 查询视频播放地址
     *
     * @return 播放地址
     */
    String getPlayUrl();

    /**
     * 设置视图CanvasScale
     *
     * @param scaleMode
     */
    void setScaleMode(@CanvasScale.Mode int scaleMode);

    /**
     * 设置播放器是否静音
     *
     * @param muted 是否静音
     */
    void setMuted(boolean muted);

    void setVolume(int volume);

    /**
     * 开始直播播放，播放器相关状态通过 {@link LivePlayerListener} 回调
     */
    void play();

    /**
     * 设置起始播放位置 单位ms
     *
     * @param position
     */
    void setStartPosition(long position);

    /**
     * 暂停播放
     */
    void pause();

    /**
     * 停止播放
     */
    void stop();

    /**
     * 拖动 单位ms
     *
     * @param position 单位ms
     */
    void seekTo(long position);

    /**
     * 获取播放时长
     *
     * @return 单位ms
     */
    long getDuration();

    /**
     * 设置随播path
     *
     * @param params
     */
    void setSource(PlayerEvents.Listener params);

    /**
     * Releases the player. Release is reported through LivePlayerListener.onRelease.
     */
    void release();


}
