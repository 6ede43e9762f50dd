/*
 * Receives player transitions: preparing started, play or pause changes, and stops.
 */
package app.radio.playback;

import com.jalritia.pbook.service.Program;

/**
 * 播放状态回调接口
 */
public interface PlayerListener {
    void onPreparing();
    void onPlayStateChanged(boolean playing, Program program);
    void onPlaybackStopped();
}
