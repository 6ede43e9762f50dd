/*
 * Hosts one inline video player for a page item, with a play button, a cover image and a
 * PDMediaController bar. setupVideo builds a fresh VideoView for each Modelbean, picks the URL and
 * wires the click listeners. The URL is set on the first play, and startVideo then asks
 * progressTracker to pause other items by playPosition. Player state callbacks update the button,
 * cover and bar. A tap on the control area shows the bar and restarts a 7000 ms Timer whose task
 * messages hideHandler, which hides the bar and resets the button.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.pdvideo.PDMediaController;
import com.jalritia.pbook.bean.newspaper.Modelbean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.helper.AppUtils;
import app.home.linkjump.VideoLayoutManager;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class PDVideoLayout extends LinearLayout
        implements IGxtConstants,
        PDMediaController.MediaControlListener,
        BaseVideoView.OnStateChangeListener {
    public PDMediaController mediaController = null;
    /**
     * True until the current VideoView has been given its URL; each setupVideo call resets it so
     * the new player loads on its first play.
     */
    public boolean urlPending = true;
    public VideoLayoutManager progressTracker;
    public String videoUrl;
    /**
     * This item's position, passed to progressTracker.pauseOthers and written to the pause log;
     * assigned by the caller.
     */
    public int playPosition;
    public Context context;
    public VideoView videoView;
    public ImageView playButton;
    /**
     * Set once a cover image is loaded; showCover only brings the cover back while this is true.
     */
    public boolean hasCover = false;
    public RelativeLayout viewHolder;
    public ImageView screenImage;
    public LinearLayout controlLayout;
    public Timer hideTimer;
    /**
     * Created without a Looper argument, so it handles messages on the thread that constructs this
     * view; the Timer thread only sends message 1 here and all view changes happen in this
     * handler.
     */
    public Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 1) {
                    if (mediaController != null) {
                        mediaController.getMainThreadHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                mediaController.hide();
                            }
                        });
                    }
                    // After the bar hides, the button stays visible as a play icon only while
                    // paused, and is hidden during playback.
                    if (!videoView.isPlaying()) {
                        playButton.setVisibility(VISIBLE);
                        playButton.setImageResource(R.drawable.pd_video);
                    } else {
                        playButton.setVisibility(GONE);
                    }
                }

            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public PDVideoLayout(Context context) {
        super(context); inflateViews(context);
    }
    public PDVideoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs); inflateViews(context);
    }
    public PDVideoLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr); inflateViews(context);
    }
    @Override
    public void onPlayerStateChanged(int playerState) {
    }
    @Override
    public void onPlayStateChanged(int playState) {
        // On error the toast reports the failure and the play icon returns so the user can try
        // again; on completion showCover brings back the play icon and any cover.
        if (playState == VideoView.STATE_ERROR) {
            AppUtils.showToast("播放失败，请稍后再试");
            if (videoView != null) {
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(R.drawable.pd_video); } } else if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {

            showCover();
        }
        // Runs for every play state so the bar's own controls follow the player.
        if (mediaController != null) {
            mediaController.updatePlayState();   }
    }

    /**
     * Relies on viewHolder and mediaController from inflateViews. The old player is unhooked from
     * this listener and released before being replaced, so its callbacks no longer reach this
     * view.
     */
    public void setupVideo(final Modelbean modelbean, final Activity activity) {

        if (videoView != null) {
            videoView.removeOnStateChangeListener(this);
            videoView.release();
            viewHolder.removeView(videoView);
        }
        urlPending = true;
        videoView = new VideoView(context);
        // Leaves the player without a controller of its own; the bar from the layout is attached
        // to it below through setMediaPlayerControl.
        videoView.setVideoController(null);
        videoView.addOnStateChangeListener(this);

        mediaController.activity = activity;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        viewHolder.addView(videoView, params);

        // Type "5" takes the URL from the resources field and "8" from the url field; any other
        // type keeps the empty URL.
        videoUrl = "";
        if(modelbean.getPaper_model_type().equals("5")) { videoUrl = modelbean.getPaper_model_resources();   }
        if(modelbean.getPaper_model_type().equals("8")) {  videoUrl = modelbean.getPaper_model_url();    }

        if(!AppUtils.isNotBlank(modelbean.getPaper_model_resources_pic())) {
            screenImage.setVisibility(GONE);
        } else {
            hasCover = true;
            AppUtils.loadImageWithTypes(context, screenImage, modelbean.getPaper_model_resources_pic(), 1);
        }

        mediaController.setMediaPlayerControl(videoView);
        mediaController.videoUrl=videoUrl;
        mediaController.videoTitle="";
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(videoView.isPlaying()) {
                    pausePlayback();
                } else {
                    // The URL is set only on the first play of this player, so later taps just
                    // call start again.
                    if(urlPending) {
                        videoView.setUrl(videoUrl);
                        urlPending = false;
                    }
                    //恢复播放进度
                    Map<String, Integer> videoFullScreenMap = ApplicationController.getInstance().jjShareDataBean.videoFullScreenMap;
                    // A position saved under this URL is applied once and then removed, so the
                    // next play does not seek back to it.
                    if(videoFullScreenMap.containsKey(videoUrl)) {
                        videoView.seekTo(videoFullScreenMap.get(videoUrl));
                        videoFullScreenMap.remove(videoUrl);
                    }
                    startVideo(); }
            }
        });
        controlLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling the pending hide means the bar stays a full 7000 ms after the latest
                // tap; taps at 0 s and 5 s hide it at 12 s, not at 7 s.
                if(hideTimer !=null) {
                    hideTimer.cancel();
                    hideTimer = null;
                }

                // While playing, a tap turns the button into a pause icon, so tapping it next
                // calls pausePlayback.
                if(videoView.isPlaying()) {
                    playButton.setVisibility(VISIBLE);
                    playButton.setImageResource(R.drawable.pd_video_pause); }

                if(mediaController != null) {
                    if(mediaController.getVisibility() != VISIBLE) {
                        mediaController.show(); } }

                scheduleHide(); }
        });

        // The bar starts hidden and only appears after a tap on the control area.
        mediaController.hide();
    }

    /**
     * progressTracker and playPosition must be set by the caller before the first play, since
     * every start goes through pauseOthers.
     */
    public final void startVideo() {
        videoView.start();
        playButton.setVisibility(GONE);
        screenImage.setVisibility(GONE);

        //暂停其他所有
        progressTracker.pauseOthers(playPosition);
    }

    public final void pausePlayback() {
        videoView.pause();
        playButton.setImageResource(R.drawable.pd_video); }

    public final void showCover() {
        playButton.setImageResource(R.drawable.pd_video);
        playButton.setVisibility(VISIBLE);
        if(hasCover) {
            screenImage.setVisibility(VISIBLE); } }

    public final void inflateViews(Context context) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.paperdetails_video, this);

        viewHolder = (RelativeLayout)  findViewById(R.id.view_holder);
        playButton = (ImageView) findViewById(R.id.btn );
        screenImage = (ImageView) findViewById(R.id.screen );
        controlLayout = (LinearLayout) findViewById(R.id.laylay );

        //调整媒体控制条
        mediaController = (PDMediaController) findViewById(R.id.media_controller_bar);
        mediaController.controlListener = this;

    }

    /**
     * pauseVideo, stopVideo and onControllerPause act alike: each pauses only when a player exists
     * and is playing, then shows the play icon; they differ only in log text.
     */
    public void pauseVideo()
    {
        if(videoView!=null)
        {
            if(videoView.isPlaying()) {
                AppUtils.logGxt("暂停播放器 "+playPosition );
                videoView.pause();
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(R.drawable.pd_video);
            }
        }
    }    public void stopVideo()
    {
        if(videoView!=null)
        {
            if(videoView.isPlaying()) {
                AppUtils.logGxt("停止播放器 "  );
                videoView.pause();
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(R.drawable.pd_video);
            }
        }
    }

    /**
     * Called by PDMediaController through controlListener, which inflateViews points at this view.
     */
    @Override
    public void onControllerPause() {
        if(videoView!=null)
        {
            if(videoView.isPlaying()) {
                AppUtils.logGxt("暂停播放器 "  );
                videoView.pause();
                playButton.setVisibility(VISIBLE);
                playButton.setImageResource(R.drawable.pd_video);
            }
        }
    }

    /**
     * Keeps at most one Timer: any earlier one is cancelled before the new one is made.
     */
    public final void scheduleHide() {
        if (hideTimer != null) {
            hideTimer.cancel();
            hideTimer = null; }

        hideTimer = new Timer();
        hideTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's own thread, so it only sends message 1 and leaves
                // the view work to hideHandler.
                hideHandler.sendEmptyMessage(1); }
        }, 7000);
    }

}
