/*
 * Adds exercise-specific tracking to SimpleMediaController3. It keeps its own reference to the
 * MediaPlayerControl it is given, stamps lastActionTime when it is shown through showController or
 * touched, and after each play-state update calls hostFragment.showCompletion when the player is a
 * BaseVideoView that has finished playback. Nothing is reported until hostFragment is set.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise4Fragment;
import com.jalritia.pbook.widget.simplevideo3.SimpleMediaController3;

import xyz.doikki.videoplayer.controller.MediaPlayerControl;
import xyz.doikki.videoplayer.player.BaseVideoView;

/**
 * The control bar of a video exercise: the lesson video's bar; lastActionTime is when it was last
 * shown or touched, for the fragment's idle hide, and a finished video makes the fragment show
 * its replay button.
 */
public class ExerciseVideoController extends SimpleMediaController3 {

    public Exercise4Fragment hostFragment;
    public long lastActionTime;
    /**
     * Kept so updatePlayState can read the video view's play state.
     */
    private MediaPlayerControl player;

    public ExerciseVideoController(Context context) {
        super(context);
    }

    public ExerciseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setMediaPlayerControl(MediaPlayerControl player) {
        // The reference is stored before the superclass call, so any state update that call
        // triggers can already see it.
        this.player = player;
        super.setMediaPlayerControl(player);
    }

    public void showController() {
        show();
        // Only showing through this method stamps the time; hideController leaves it unchanged.
        lastActionTime = System.currentTimeMillis();
    }

    public void hideController() {
        hide();
    }

    public void replay() {
        restartPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch stamps the time before it is handled, so the idle period starts again.
        lastActionTime = System.currentTimeMillis();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void updatePlayState() {
        super.updatePlayState();
        // The completion check needs a BaseVideoView; with any other MediaPlayerControl, no
        // completion is reported.
        if (hostFragment != null && player instanceof BaseVideoView
                && ((BaseVideoView<?>) player).getCurrentPlayState() == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
            hostFragment.showCompletion();
        }
    }
}
