// Stand-in for the live room's player (ApsaraVideo player, not rebuilt): it decodes nothing; it keeps
// the source, the playing state and the position, and reports start, render and end to the handlers.
package com.aliyun.standard.liveroom.lib;

import liveevent.LiveEventHandler;
import player.LiveEventListener;

import java.util.ArrayList;

public class PlayerService {
    private final LiveService liveService;
    public String source;
    public boolean playing;
    public long position;
    public long duration;

    PlayerService(LiveService liveService) {
        this.liveService = liveService;
    }

    void prepare(String source) {
        this.source = source;
        playing = false;
        position = 0;
    }

    void start(String source) {
        prepare(source);
        playing = true;
        for (LiveEventHandler handler : new ArrayList<>(liveService.handlers)) {
            handler.onPlayerStarted();
            handler.onPlayerRenderStart();
        }
        for (LiveEventListener listener : new ArrayList<>(liveService.listeners)) {
            listener.onReady();
        }
    }

    void stop() {
        if (playing) {
            playing = false;
            for (LiveEventHandler handler : new ArrayList<>(liveService.handlers)) {
                handler.onPlayerEnded();
            }
            for (LiveEventListener listener : new ArrayList<>(liveService.listeners)) {
                listener.onStopped();
            }
        }
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (source != null) {
            playing = true;
        }
    }

    public void replay() {
        position = 0;
        resume();
    }

    public void seekTo(long position) {
        this.position = position;
        for (LiveEventHandler handler : new ArrayList<>(liveService.handlers)) {
            handler.onPlayerCurrentPosition(position);
        }
    }

    public long getDuration() {
        return duration;
    }
}
