/*
 * Extends the lesson video control bar so its owner can hear of pauses. It keeps its own reference
 * to the player it is given. Each time the base class refreshes its play state, it calls
 * controlListener if the player is not playing.
 */
package com.jalritia.pbook.activity.home.pagedetails.pdvideo;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.jalritia.pbook.widget.simplevideo3.SimpleMediaController3;

import xyz.doikki.videoplayer.controller.MediaPlayerControl;

/**
 * The control bar of a video block in a paper (and of the repeat-read video): the lesson video's
 * bar, which also tells its layout when the bar's button paused the video.
 */
public class PDMediaController extends SimpleMediaController3 {

    public Activity activity;
    public String videoUrl;
    public String videoTitle;
    public MediaControlListener controlListener;
    private MediaPlayerControl player;

    public PDMediaController(Context context) {
        super(context);
    }

    public PDMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMediaPlayerControl(MediaPlayerControl player) {
        // Kept here because updatePlayState must ask the player whether it is playing.
        this.player = player;
        super.setMediaPlayerControl(player);
    }

    @Override
    public void updatePlayState() {
        super.updatePlayState();
        // Nothing is sent while no listener or player is set; otherwise the listener is called on
        // each update that finds the player stopped.
        if (controlListener != null && player != null && !player.isPlaying()) {
            controlListener.onControllerPause();
        }
    }

    public interface MediaControlListener {
        void onControllerPause();
    }
}
