/*
 * Drives a VideoView from a bar of buttons and a seek bar, and reports navigation, play mode and
 * speed taps to a PlayerControlListener. Every tap records lastActionTime through touched. While
 * the bar is shown, a main-thread task refreshes the times and seek position every 500 ms, and
 * hide or detaching from the window stops it. setView must be called first, since the play, seek
 * and restart controls all skip a null player.
 */
package com.jalritia.pbook.activity.myactivity.myvideo.customer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.databinding.LayoutVideoControlBarBinding;

import java.util.Locale;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Control bar of MyVideoPlayActivity over the player it is given: play/pause, previous, next,
 * play mode (0 in order, 1 repeat one, 2 repeat list), speed, seek and times.
 */
public class VideoControllerView extends FrameLayout {

    /**
     * Callbacks to the hosting screen. Navigation, speed and the effect of the play mode are left
     * to it; this view only changes the mode's counter and icon.
     */
    public interface PlayerControlListener {
        void onPlayModeChanged(int playMode);

        void onSpeedClicked();

        void onControllerShown();

        /** The video played to its end. */
        void onPlayClicked();

        void next();

        void previous();
    }

    /** Time of the last touch on the bar; the screen hides the bar 5 s after it. */
    public long lastActionTime = 0;

    public LayoutVideoControlBarBinding binding;
    public VideoView videoView;
    public PlayerControlListener listener;
    /**
     * Cycles 0, 1, 2 on each tap of the play mode button, and refreshPlayMode picks the matching
     * icon.
     */
    public int playMode = 0;
    /**
     * True while the user holds the seek bar thumb, so the periodic update does not pull the thumb
     * back under the finger.
     */
    private boolean dragging = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself every 500 ms until it is removed from mainHandler.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            mainHandler.postDelayed(this, 500);
        }
    };

    public VideoControllerView(Context context) {
        this(context, null);
    }

    public VideoControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutVideoControlBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.ivPlayOrPause.setOnClickListener(v -> {
            touched();
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        binding.ivPrevious.setOnClickListener(v -> {
            touched();
            if (listener != null) {
                listener.previous();
            }
        });
        binding.ivNext.setOnClickListener(v -> {
            touched();
            if (listener != null) {
                listener.next();
            }
        });
        binding.ivPlayModel.setOnClickListener(v -> {
            touched();
            // Example: from 2, a tap gives (2 + 1) % 3 = 0, back to in order.
            playMode = (playMode + 1) % 3;
            refreshPlayMode();
            if (listener != null) {
                listener.onPlayModeChanged(playMode);
            }
        });
        binding.tvSpeed.setOnClickListener(v -> {
            touched();
            if (listener != null) {
                listener.onSpeedClicked();
            }
        });
        binding.ivRestart.setOnClickListener(v -> {
            touched();
            if (videoView != null) {
                videoView.replay(true);
            }
        });
        // Rewind and fast forward move by 15 s, clamped to the video's bounds by seekBy.
        binding.ivRewind.setOnClickListener(v -> seekBy(-15000));
        binding.ivFastForward.setOnClickListener(v -> seekBy(15000));
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    touched();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                touched();
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                dragging = false;
                if (videoView != null && videoView.getDuration() > 0) {
                    // Progress is scaled back to milliseconds. Example: duration 200000 ms and
                    // progress 250 of max 1000 seek to 50000 ms. The product is computed in long,
                    // since getDuration returns long.
                    videoView.seekTo(videoView.getDuration() * seekBar.getProgress() / seekBar.getMax());
                }
            }
        });
        refreshPlayMode();
    }

    /**
     * Sets the player and immediately syncs the icon and times. If the player has already
     * completed, this also fires the end callback.
     */
    public void setView(VideoView videoView) {
        this.videoView = videoView;
        refreshPlayState();
    }

    public void setOnBtnClickListener(PlayerControlListener listener) {
        this.listener = listener;
    }

    public void setSpeed(String speed) {
        binding.tvSpeed.setText(speed);
    }

    /**
     * Exposes the handler so callers can post on the same queue. onDetachedFromWindow clears all
     * of its messages, theirs included.
     */
    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    public void show() {
        touched();
        setVisibility(VISIBLE);
        // Removing any pending copy first keeps a repeated show from starting a second 500 ms
        // loop.
        mainHandler.removeCallbacks(progressTask);
        mainHandler.post(progressTask);
        if (listener != null) {
            listener.onControllerShown();
        }
    }

    public void hide() {
        setVisibility(GONE);
        mainHandler.removeCallbacks(progressTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears every pending post on this handler, including the progress loop, so nothing
        // updates the bindings after the view leaves the window.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /** Follows the player's state: the play/pause icon, and the end of the video. */
    public void refreshPlayState() {
        if (videoView == null) {
            return;
        }
        int state = videoView.getCurrentPlayState();
        binding.ivPlayOrPause.setImageResource(state == BaseVideoView.STATE_PLAYING
                ? R.drawable.btn_bralabex_pause_selector : R.drawable.btn_bralabex_play_selector);
        updateProgress();
        // The end callback fires on every call made while the player stays completed, not only the
        // first.
        if (state == BaseVideoView.STATE_PLAYBACK_COMPLETED && listener != null) {
            listener.onPlayClicked();
        }
    }

    private void refreshPlayMode() {
        int icon = playMode == 1 ? R.drawable.btn_bralabex_playtype_single_selector
                : playMode == 2 ? R.drawable.btn_bralabex_playtype_loop_selector
                : R.drawable.btn_bralabex_playtype_order_selector;
        binding.ivPlayModel.setImageResource(icon);
    }

    private void seekBy(long millis) {
        touched();
        if (videoView != null && videoView.getDuration() > 0) {
            // Example: at 10000 ms in a 60000 ms video, rewind gives max(0, -5000) = 0 and fast
            // forward gives 25000.
            long position = Math.max(0, Math.min(videoView.getDuration(), videoView.getCurrentPosition() + millis));
            videoView.seekTo(position);
            updateProgress();
        }
    }

    private void updateProgress() {
        if (videoView == null) {
            return;
        }
        long duration = videoView.getDuration();
        long position = videoView.getCurrentPosition();
        binding.tvStart.setText(format(position));
        binding.tvEnd.setText(format(duration));
        if (!dragging) {
            // Example: position 30000 of 120000 ms with max 1000 gives progress 250. A zero or
            // negative duration shows 0.
            binding.seekbar.setProgress(duration > 0 ? (int) (position * binding.seekbar.getMax() / duration) : 0);
        }
    }

    private void touched() {
        lastActionTime = System.currentTimeMillis();
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped at 59, so 3725000 ms shows as 62:05. The US locale keeps the
        // digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
