// Stand-in for RoomPaaS's playback control bar (not rebuilt): a play/pause button, a seek bar and the
// position text; it hands clicks and seeks to its listeners.
package com.aliyun.roompaas.uibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class ControlView extends LinearLayout {
    /** Play-status clicks: the button resumes or pauses. */
    public interface c_2 {
        void onResume();

        void onPause();
    }

    /** Seeks: i when the drag starts, l while it moves, k when it ends, each with the position. */
    public interface b_2 {
        void i(int sec);

        void l(int sec);

        void k(int sec);
    }

    public final TextView playButton;
    public final SeekBar seekBar;
    public final TextView positionText;
    public boolean playing;
    private c_2 playStatusClickListener;
    private b_2 seekListener;

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new TextView(context);
        seekBar = new SeekBar(context);
        positionText = new TextView(context);
        addView(playButton);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(positionText);
        setPlayStatus(false);
        playButton.setOnClickListener(v -> {
            if (playStatusClickListener == null) {
                return;
            }
            if (playing) {
                playStatusClickListener.onPause();
            } else {
                playStatusClickListener.onResume();
            }
            setPlayStatus(!playing);
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && seekListener != null) {
                    seekListener.l(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                if (seekListener != null) {
                    seekListener.i(bar.getProgress());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (seekListener != null) {
                    seekListener.k(bar.getProgress());
                }
            }
        });
    }

    public void setPlayStatusClickListener(c_2 listener) {
        playStatusClickListener = listener;
    }

    public void setOnSeekListener(b_2 listener) {
        seekListener = listener;
    }

    public void setPlayStatus(boolean playing) {
        this.playing = playing;
        playButton.setText(playing ? "暂停" : "播放");
    }

    public void setDuration(long duration) {
        seekBar.setMax((int) duration);
    }

    public void setCurrentPosition(long position) {
        positionText.setText(String.valueOf(position));
    }

    /** Moves the seek bar to position. */
    public void c(long position) {
        seekBar.setProgress((int) position);
    }
}
