/*
 * A horizontal bar, built in code, that drives a MediaPlayerControl and shows its state. Taps on
 * the play button or speed label and drags on the seek bar go to the player and stamp
 * lastShowTime. show() starts a main-thread tick that repaints the progress every 500 ms until the
 * bar stops being visible, and hide() cancels it. The seek bar counts in thousandths of the
 * duration. While the user drags it, the tick leaves it alone. Until setMediaPlayerControl is
 * called, the controls only stamp the time.
 */
package com.jalritia.pbook.widget.simplevideo3;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.SimplePlayActivity;

import java.util.Locale;

import xyz.doikki.videoplayer.controller.MediaPlayerControl;

/**
 * The control bar of the lesson video screen: play/pause, played time, seek bar, total time and the
 * speed label (a tap asks the screen for a new speed). While shown it follows the player twice a
 * second; lastShowTime is when it was last shown or touched, for the screen's idle check.
 */
public class SimpleMediaController3 extends LinearLayout {

    /**
     * Wall-clock milliseconds, set only by touched(); it is public so the screen can compare it
     * with the current time.
     */
    public long lastShowTime;
    public SimplePlayActivity playActivity;

    /**
     * Null until setMediaPlayerControl; every handler checks it and skips the player call without
     * it.
     */
    private MediaPlayerControl player;
    private final ImageView playButton;
    private final TextView currentText;
    private final TextView totalText;
    private final TextView speedText;
    private final SeekBar seekBar;
    /**
     * Main-looper handler shared by the tick and handed out by getMainThreadHandler;
     * removeCallbacks here only clears posts made on this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnSpeedClickListener speedListener;
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; refreshProgress returns early
     * while it is set, so polling does not pull the thumb away from the user's finger.
     */
    private boolean tracking;

    /**
     * Repaints, then reposts itself every 500 ms only while the bar is VISIBLE; after a hide the
     * chain ends at its next run, and hide() also removes any pending post.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refreshProgress();
            if (getVisibility() == VISIBLE) {
                mainHandler.postDelayed(this, 500);
            }
        }
    };

    public SimpleMediaController3(Context context) {
        this(context, null);
    }

    public SimpleMediaController3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Alpha 0x80 of 0xFF gives a half-transparent black.
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        playButton = new ImageView(context);
        playButton.setImageResource(R.drawable.rbt_play);
        // Toggles from the player's current state, then refreshes the icon and times; the touch is
        // stamped even when no player is set.
        playButton.setOnClickListener(v -> {
            touched();
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            updatePlayState();
        });
        currentText = text(context);
        seekBar = new SeekBar(context);
        // Progress is in thousandths, so 500 is the middle whatever the video's length.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags preview a time, and no seek happens yet: for a 120000 ms video
                // at progress 250 the label shows 120000 * 250 / 1000 = 30000 ms, "00:30".
                if (fromUser && player != null) {
                    currentText.setText(format(player.getDuration() * progress / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                tracking = true;
                touched();
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                tracking = false;
                if (player != null) {
                    // Seeks once, on release, with the same thousandths scale as the preview.
                    player.seekTo(player.getDuration() * bar.getProgress() / 1000);
                }
                touched();
            }
        });
        totalText = text(context);
        speedText = text(context);
        // Starting label only; setSpeed replaces it.
        speedText.setText("1.0X");
        // Hands the listener the player's current speed; nothing happens unless both a listener
        // and a player are set.
        speedText.setOnClickListener(v -> {
            touched();
            if (speedListener != null && player != null) {
                speedListener.onSpeedClick(player.getSpeed());
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(currentText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the seek bar all the width the wrap-content views leave.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(totalText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(speedText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context) {
        TextView t = new TextView(context);
        t.setTextColor(Color.WHITE);
        // 6 dp in pixels, truncated by the cast; at density 2 this is 12 px.
        int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, 0, pad, 0);
        t.setText("00:00");
        return t;
    }

    private void touched() {
        lastShowTime = System.currentTimeMillis();
    }

    /**
     * Whole seconds as minutes:seconds, with negatives clamped to 0 and minutes not wrapped at an
     * hour, so 3725000 ms gives "62:05"; Locale.US keeps the digits ASCII.
     */
    private static String format(long ms) {
        long s = Math.max(0, ms / 1000);
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    public void setMediaPlayerControl(MediaPlayerControl player) {
        this.player = player;
        updatePlayState();
    }

    public Handler getMainThreadHandler() {
        return mainHandler;
    }

    /**
     * Removing before posting keeps a single tick chain even when show() is called again while
     * shown.
     */
    public void show() {
        setVisibility(VISIBLE);
        touched();
        mainHandler.removeCallbacks(tick);
        mainHandler.post(tick);
    }

    public void hide() {
        setVisibility(GONE);
        mainHandler.removeCallbacks(tick);
    }

    /** Plays the video again from its start. */
    public void restartPlay() {
        if (player != null) {
            player.replay(true);
        }
        // Runs even without a player, which leaves the play icon.
        updatePlayState();
    }

    public void updatePlayState() {
        // A missing player counts as paused.
        boolean playing = player != null && player.isPlaying();
        playButton.setImageResource(playing ? R.drawable.rbt_stop : R.drawable.rbt_play);
        refreshProgress();
    }

    private void refreshProgress() {
        // While dragging, the thumb and the previewed time stay where the user put them.
        if (player == null || tracking) {
            return;
        }
        long duration = player.getDuration();
        long position = player.getCurrentPosition();
        // Position as thousandths of the duration, e.g. 45000 of 90000 ms gives 500; a duration of
        // zero or less gives 0 and avoids dividing by zero.
        seekBar.setProgress(duration > 0 ? (int) (position * 1000 / duration) : 0);
        currentText.setText(format(position));
        totalText.setText(format(duration));
    }

    /** Shows or hides the screen's cache (download) entry next to the bar. */
    public void setCacheButtonVisible(boolean visible) {
        // Searches from the window's root rather than this bar, so the view can sit anywhere on
        // the screen; INVISIBLE keeps its place in the layout.
        View root = getRootView();
        View cache = root == null ? null : root.findViewById(R.id.lay1);
        if (cache != null) {
            cache.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** The label of the current speed, e.g. "1.25X". */
    public void setSpeed(String label) {
        speedText.setText(label);
    }

    public void setOnSpeedClickListener(OnSpeedClickListener listener) {
        speedListener = listener;
    }

    public interface OnSpeedClickListener {
        /**
         * Receives the speed the player reports at the tap; the label changes only when setSpeed
         * is called.
         */
        void onSpeedClick(float speed);
    }
}
