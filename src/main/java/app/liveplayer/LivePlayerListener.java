package app.liveplayer;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;

import app.media.MediaData;

/**
 * 直播房间回调监听器
 */
public interface LivePlayerListener {

    /**
     * 直播播放中
     */
    void onStart();

    /**
     * 直播已停止
     */
    void onStop();

    /**
     * 播放完毕
     */
    void onComplete();

    /**
     * 播放中缓冲比例进度更新
     *
     * @param percent 缓冲比例
     */
    void onBufferingUpdate(int percent);

    /**
     * 播放进度发生变更
     *
     * @param percent 播放总进度比例
     */
    void onProgress(int percent);

    /**
     * 已Prepare
     */
    void onPrepared();

    /**
     * 当播放进度发生变更
     *
     * @param currentPosition 变更后的播放进度
     */
    void onPositionChanged(long currentPosition);

    /**
     * 视频时长发生变更时回调
     *
     * @param duration 变更后的视频时长
     */
    void onDurationChanged(final long duration);

    /**
     * 随播系统事件回调
     *
     * @param event 直播随播事件
     */
    void onPlayEvent(final LiveCommonEvent event);

    /**
     * 直播系统事件回调
     *
     * @param event 直播房间事件
     */
    void onLiveEvent(final LiveEvent event);

    /**
     * 当起播失败时回调
     *
     * @param errorObj 起播出错的原因
     */
    void onError(MediaData errorObj);

    /**
     * 公共事件回调
     *
     * @param event 直播房间事件
     */
    void onRoomEvent(final LiveCommonEvent event);

    /**
     * 出现可恢复错误并重试时回调
     */
    void onRetry();

    /**
     * 推流事件回调
     *
     * @param event 推流事件
     */
    void onPushEvent(final LiveCommonEvent event);

    /**
     * 播放器释放时回调
     */
    void onRelease();
}
