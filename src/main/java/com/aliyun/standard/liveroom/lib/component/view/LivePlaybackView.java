/*
 * Plays back a recorded live session through a ControlView and keeps its control bar in step with
 * the player. PlaybackHandler is both the component returned by getComponent and the play-status
 * and seek listener, which the constructor registers on the control view. Player events set the
 * duration, the play state and the position. The seeking flag blocks position updates while a seek
 * is under way, and the ended flag makes onResume replay instead of resume. The view collapses to
 * zero height unless the room is a playback.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.roompaas.uibase.view.ControlView;
import com.aliyun.standard.liveroom.lib.R;

import app.room.model.RoomDetail;

import component.BaseComponent;
import component.Component;
import component.ComponentHolder;

import liveevent.LiveEventHandler;

public class LivePlaybackView extends FrameLayout implements ComponentHolder {

    public final ControlView controlView;

    public final PlaybackHandler handler = new PlaybackHandler();

    public LivePlaybackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        View.inflate(context, R.layout.view_live_playback, this);
        controlView = findViewById(R.id.playback_control);
        // One handler receives both kinds of control callback, so the seeking flag it sets is the
        // same one the position updates read.
        controlView.setPlayStatusClickListener(handler);
        controlView.setOnSeekListener(handler);
    }

    @Override
    public Component getComponent() {
        return handler;
    }

    public class PlaybackHandler extends BaseComponent implements ControlView.c_2, ControlView.b_2 {
        /**
         * Set when the player reports the end and cleared by the next onResume, which then replays
         * instead of resuming.
         */
        public boolean ended;
        /**
         * True from i until k; while it is set, reported player positions are not written to the
         * control bar.
         */
        public boolean seeking;

        @Override
        public void onInit(com.aliyun.standard.liveroom.lib.LiveContext roomContext) {
            super.onInit(roomContext);

            liveService.addEventHandler(new LiveEventHandler() {
                @Override
                public void onPlayerStarted() {
                    controlView.setDuration(getPlayer().getDuration());
                    controlView.setPlayStatus(true);
                }

                @Override
                public void onPlayerEnded() {
                    controlView.setPlayStatus(false);
                    // Resets the bar to 0 so that a replay starts from the beginning of the bar.
                    controlView.setCurrentPosition(0);
                    controlView.c(0);
                    ended = true;
                }

                @Override
                public void onPlayerCurrentPosition(long position) {
                    // Positions reported during a seek are dropped. For example, if the user seeks
                    // toward 30 while the player reports 10, the 10 is ignored until k runs.
                    if (!seeking) {
                        controlView.setCurrentPosition(position);
                        controlView.c(position);
                    }
                }

                @Override
                public void onLiveStopped(LiveCommonEvent event) {
                }
            });
        }

        @Override
        public void onResume() {
            // The flag is cleared before replay, so only the first resume after the end replays
            // and later ones call resume.
            if (ended) {
                ended = false;
                getPlayer().replay();
            } else {
                getPlayer().resume();
            }
        }

        @Override
        public void onPause() {
            getPlayer().pause();
        }

        @Override
        public void onRoomDetail(RoomDetail roomDetail) {
            LivePlaybackView.this.setVisible(isPlayback());
        }

        @Override
        public void i(int sec) {
            // Raising the flag before pausing means no position report can move the bar while the
            // seek is in progress.
            seeking = true;
            getPlayer().pause();
        }

        @Override
        public void l(int sec) {
        }

        @Override
        public void k(int sec) {
            // Clears the flag, then resumes and seeks to sec, which is passed to seekTo unchanged.
            seeking = false;
            getPlayer().resume();
            getPlayer().seekTo(sec);
        }
    }

    /**
     * Hides the view by setting its height to 0 rather than changing visibility. When there are no
     * layout params yet, nothing changes, so a room detail arriving at that point has no effect.
     */
    private void setVisible(boolean show) {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.height = show ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            setLayoutParams(lp);
        }
    }
}
