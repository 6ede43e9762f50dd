/*
 * Base activity for playback screens. initData builds an AudioManager with the activity as its
 * AudioListener, binds it and then calls the subclass's initPlayer, so audioManager is null until
 * initData has run. Queries, play and enqueue go through AudioManager, which falls back while
 * unbound. Seek, stop, pause and resume send ActivityHelper intents directly.
 */
package com.jalritia.pbook.widget.audiov2.audiov2;

import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.service.Program;

import app.radio.playback2.ActivityHelper;

import java.util.List;

public abstract class BaseRadio2Activity extends MvpBaseActivity implements AudioManager.AudioListener {
    public AudioManager audioManager;
    public boolean initialized = false;

    public abstract List<Integer> getProgramIds();

    @Override
    public void initData() {
        // The activity is both the context and the listener, so the four abstract callbacks
        // receive the playback broadcasts.
        audioManager = new AudioManager(this, this);
        audioManager.bindRadioService();
        initPlayer();
    }

    public void enqueueProgram(Program program) {
        audioManager.enqueueProgram(program);
    }

    /**
     * Unlike AudioManager.seekTo, this sends the seek even before the binder connects.
     */
    public void seekTo(int position) {
        ActivityHelper.seekTo(this, position);
    }

    public void stopPlayback() {
        ActivityHelper.sendStop(this);
    }

    @Override
    public abstract void onPaused(Program program);

    @Override
    public abstract void onCompleted(Program program);

    @Override
    public abstract void onProgramChanged(Program program);

    @Override
    public abstract void onPlaying(Program program);

    public long getDuration() {
        return audioManager.getDuration();
    }

    public Program getProgram() {
        return audioManager.getProgram();
    }

    public long getPosition() {
        return audioManager.getPosition();
    }

    public abstract void initPlayer();

    public boolean isPlaying() {
        return audioManager.isPlaying();
    }

    public void pausePlayback() {
        ActivityHelper.sendPause(this);
    }

    public void resumePlayback() {
        ActivityHelper.sendPlay(this);
    }

    public void playProgram(Program program) {
        audioManager.playProgram(program);
    }
}
