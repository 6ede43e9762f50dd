/*
 * Shows one video in an inflated layout whose tappable container is a third of the screen tall,
 * with one button that serves as play, pause, replay and error indicator, and a cover shown once
 * playback finishes. The constructors build the layout; initView must then be called to add a
 * player and hook up taps, and url must be set before the first play. Player state changes arrive
 * through onPlayStateChanged, and a Timer task posts to uiHandler to refresh the button seven
 * seconds after the last tap on the container.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.pdvideo.PDMediaController;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.Timer;
import java.util.TimerTask;

import app.helper.AppUtils;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implementing both listener interfaces lets the media controller's pause and the player's state
 * changes call back into this layout.
 */
public class RLVideoLayout extends LinearLayout implements IGxtConstants, PDMediaController.MediaControlListener, BaseVideoView.OnStateChangeListener {

    public Context context;
    public RelativeLayout viewHolder;
    public LinearLayout container;
    public ImageView playButton;
    public ImageView coverView;
    public VideoView videoView;
    public Timer hideTimer;
    /**
     * Stays true until the play button or playFromStart builds a player and assigns url; after
     * that, taps reuse the current player.
     */
    public boolean firstPlay = true;
    /**
     * Created on the thread that builds the view, so the timer thread's message is handled there
     * and the views change on that thread rather than on the timer thread.
     */
    public Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                // Only message 1 is sent, by scheduleHide; while playing the button is hidden,
                // otherwise it shows the play image.
                if (msg.what == 1) {
                    if (!videoView.isPlaying()) {
                        playButton.setVisibility(View.VISIBLE);
                        playButton.setImageResource(R.drawable.pd_video);
                    } else {
                        playButton.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public String url;
    public int playState;

    public RLVideoLayout(Context context) {
        super(context);
        initLayout(context);
    }

    public RLVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    public RLVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    public void initView() {
        initPlayer();

        // The url is cleared here, so callers must assign url after initView and before the first
        // play.
        url= "";

        playButton.setOnClickListener(this::onPlayClicked);


        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap restarts the seven-second countdown instead of letting an earlier task
                // fire early.
                if (hideTimer != null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }
                // While playing, a tap shows the button with the pause image, so the next tap on
                // the button pauses.
                if (videoView.isPlaying()) {
                    playButton.setVisibility(View.VISIBLE);
                    playButton.setImageResource(R.drawable.pd_video_pause);
                }

                scheduleHide();
            }
        });
    }

    /**
     * Adds a fresh VideoView on every call; the earlier one is released and removed from viewHolder.
     */
    public void playFromStart() {
        try {
            if (videoView != null) {
                videoView.release();
                viewHolder.removeView(videoView);
            }
            initPlayer();
            videoView.setUrl(url);
            // Clearing firstPlay stops the play button from building yet another player on its
            // next tap.
            firstPlay = false;
            startPlayback();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // Updates the play button after 7 seconds without a tap on the container
    public final void scheduleHide() {
        // The pending task is cancelled first, so only the task from the latest call stays
        // scheduled.
        Timer timer = hideTimer;
        if (timer != null) {
            timer.cancel();
            hideTimer = null;
        }
        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the timer's own thread, so it only posts message 1 to uiHandler instead
                // of touching views.
                uiHandler.sendEmptyMessage(1);
            }
        }, 7000L);
    }


    public final void initPlayer() {
        videoView = new VideoView(context);
        // No controller is attached; the button and cover of this layout are the only playback
        // controls.
        videoView.setVideoController(null );

        // Registering this layout routes the player's state changes to onPlayStateChanged.
        videoView.addOnStateChangeListener(this);
        viewHolder.addView(videoView);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }


    @Override
    public void onPlayStateChanged(int playState) {
        // On error the button returns to the play image, so a tap can try playback again.
        if (playState == VideoView.STATE_ERROR) {
            AppUtils.showToast("播放失败，请稍后再试");
            if (videoView != null) {
                playButton.setVisibility(View.VISIBLE);
                playButton.setImageResource(R.drawable.pd_video);
            }
        } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            showReplayCover();
        }
    }

    public final void initLayout(Context context){
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.repeatlokk_video, this);

        viewHolder = (RelativeLayout) findViewById(R.id.view_holder);
        playButton = (ImageView) findViewById(R.id.btn);
        coverView = (ImageView) findViewById(R.id.screen);
        container = (LinearLayout) findViewById(R.id.laylay);


        ViewGroup.LayoutParams lp = container.getLayoutParams();
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The container gets a third of the screen height whatever the layout file sets; for
        // example, a 1920-pixel display gives 640 pixels.
        lp.height = screenHeight / 3;
        container.setLayoutParams(lp);

    }

    private void onPlayClicked(View view) {

        if (videoView.isPlaying()) {
            pausePlayback();
        } else {
            // The first tap creates the player and gives it url; later taps reuse that player.
            if (firstPlay) {
                initPlayer();
                videoView.setUrl(url);
                firstPlay = false;
            }
            // A finished video is restarted with replay(true) instead of start, and the button and
            // cover are hidden again.
            if (videoView.getCurrentPlayState() == VideoView.STATE_PLAYBACK_COMPLETED) {
                videoView.replay(true);
                playButton.setVisibility(View.GONE);
                coverView.setVisibility(View.GONE);
            } else {
                startPlayback();
            }
        }
    }

    /**
     * Runs on playback completion: it shows the refresh image and the cover with the crystal_40
     * background, so the next button tap takes the replay branch.
     */
    public final void showReplayCover() {
        playButton.setImageResource(R.drawable.refresh35);
        playButton.setVisibility(View.VISIBLE);
        coverView.setVisibility(View.VISIBLE);

        coverView.setBackgroundResource(R.color.crystal_40);

    }

    /**
     * Only swaps the image; the button keeps its current visibility.
     */
    public final void pausePlayback() {
        videoView.pause();
        playButton.setImageResource(R.drawable.pd_video);
    }

    public final void startPlayback() {
        videoView.start();
        playButton.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
    }

    @Override
    public void onControllerPause() {
        // Does nothing unless a player exists and is playing, so repeated pause calls leave the
        // button alone.
        if (videoView != null && videoView.isPlaying()) {
            AppUtils.logGxt("暂停播放器 ");
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }


    public void pauseVideo() {
        if (videoView != null && videoView.isPlaying()) {
            // Same as onControllerPause, except the log line also includes the playState field.
            AppUtils.logGxt("暂停播放器 "+playState);
            videoView.pause();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    public void stopVideo() {
        // Releases only a playing player; an idle one is left for releaseIfIdle or releasePlayer.
        if (videoView != null && videoView.isPlaying()) {
            AppUtils.logGxt("停止播放器 ");
            videoView.release();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    public void releaseIfIdle() {
        // The counterpart of stopVideo: it releases only when not playing, so a running video is
        // kept.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.release();
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.pd_video);
        }
    }

    public void releasePlayer() {
        // Releases the player in any state and leaves the button and cover unchanged.
        if (videoView != null) {
            videoView.release();
        }
    }
}
