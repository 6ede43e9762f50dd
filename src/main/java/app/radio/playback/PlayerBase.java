/*
 * Abstract player contract shared by playback back ends. It covers program loading, play, pause
 * and toggle, seek, speed and position queries, plus hooks that the concrete player calls on
 * prepare, buffering, completion and error.
 */
package app.radio.playback;

import com.jalritia.pbook.service.Program;

/**
 * 播放器抽象基类，定义播放操作的公共接口
 */
public abstract class PlayerBase {
    public abstract boolean isPlaying();
    public abstract void pausePlayback();
    public abstract void releasePlayer();
    public abstract float getPlaybackSpeed();
    public abstract void loadProgram(Program program);
    public abstract void setPlaybackSpeed(float speed);
    public abstract void playOrResume(Program program, boolean fromStart);
    public abstract int getCurrentPosition();
    public abstract int getDuration();
    public abstract void onPlaybackCompleted();
    /** @return true 已处理，false 需继续处理 */
    public abstract boolean handlePlayerError(int what, int extra);
    /**
     * Run when preparation finishes; MediaPlayerController starts playback from it.
     */
    public abstract void onPrepared2();
    public abstract void onBufferingUpdate2(int percent);
    public abstract Program getCurrentProgram();
    public abstract void togglePlayback();
    public abstract void seekTo(int progress);
}
