/*
 * Builds on BaseAudioListBtn to give a playlist's play/pause picture its behavior. The base class
 * drives onStart, onStop and onComplete, and this class mirrors them in the image's selected
 * state. updateView builds the image and ties its tap to the remote playing state.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.RemoteStatus;
import com.jalritia.pbook.widget.audiov2.BaseAudioListBtn;

import app.radio.playback2.ActivityHelper;

/**
 * The play/pause button of a playlist (a song list's control bar): a tap pauses the list while it
 * plays and otherwise (re)starts it; the picture is selected while the list plays.
 */
public class AudioListImageView extends BaseAudioListBtn {
    public ImageView imageView;

    public AudioListImageView(Context context) {
        super(context);
    }

    public AudioListImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public long onStart() {
        imageView.setSelected(true);
        // Gives the listener's position when a listener is set, and retryDelay when none is.
        return listener != null ? listener.getPosition() : retryDelay;
    }

    @Override
    public void onStop() {
        imageView.setSelected(false);
        if (listener != null) {
            listener.stop();
        }
    }

    @Override
    public void onComplete() {
        // Completion is handled exactly like a stop: the picture is cleared and the listener is
        // stopped.
        onStop();
    }

    /** Called by the base class once it has an id. */
    @Override
    public void updateView() {
        // The content is rebuilt from scratch each time, so earlier children and the old imageView
        // are dropped; onStart and onStop rely on this having run, since imageView is null until
        // then.
        removeAllViews();
        setContentView(R.layout.audioimageview_layout);
        imageView = findViewById(R.id.img);
        imageView.setImageResource(R.drawable.btn_bralabex_play_selector);
        imageView.setOnClickListener(v -> {
            if (getRemoteStatus().remoteStatus == RemoteStatus.CurMusicTaskPlaying) {
                ActivityHelper.sendPause(getContext());
            } else {
                resumeCurrent();
            }
        });
    }
}
