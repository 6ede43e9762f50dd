/*
 * Playback stages of a media player plus an error state, as plain constants.
 */
package com.jalritia.pbook.widget.audiov2.audiov2;

/**
 * States of the MediaPlayer that MediaPlayerController drives.
 */
public enum PlayerState {
    STATE_ERROR,
    STATE_IDLE,
    STATE_PREPARING,
    STATE_PREPARED,
    STATE_PLAYING,
    STATE_PAUSED,
    STATE_PLAYBACK_COMPLETED
}
