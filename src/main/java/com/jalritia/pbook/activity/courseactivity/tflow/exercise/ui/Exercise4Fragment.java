/*
 * Shows one video exercise page. onCreateView inflates the layout and takes the ExerciseInfo from
 * the arguments; only when one is present does it add a VideoView to rlVideo and pass that view to
 * binding.bb.setMediaPlayerControl. onPageSelected then sets the URL and starts the video. Tapping
 * rlBase toggles the control, and while it is shown a Timer checks every 5 s and hides it once
 * lastActionTime is more than 5 s old. The timer task runs off the main thread and shares timer
 * and binding with the UI, so onDestroyView cancels the timer and nulls binding, and the task
 * checks binding before touching views.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.databinding.FragmentExercise4Binding;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 视频习题
 */
public class Exercise4Fragment extends ExerciseBaseFragment implements IGxtConstants, BaseVideoView.OnStateChangeListener {
    /**
     * Null when the arguments lack it; then no VideoView is built, so startPlayback returns early
     * and never reads info.
     */
    public ExerciseInfo info;
    public ExerciseActivity activity;

    public FragmentExercise4Binding binding;
    public VideoView videoView = null;
    public Timer timer;

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        startPlayback();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentExercise4Binding.inflate(inflater, container, false);
        // The cast assumes the host is ExerciseActivity; any other host throws ClassCastException
        // here.
        activity = (ExerciseActivity) getActivity();
        // Must run after inflation, because setupVideoView adds views to binding.
        loadExerciseInfo();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            // Cancelling stops queued checks; a check that is already running finds binding null
            // and exits.
            timer.cancel();
            timer = null;
        }
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
        binding = null;
    }

    public final void loadExerciseInfo() {
        Bundle args = getArguments();
        if (args != null) {
            info = (ExerciseInfo) args.getSerializable("ExerciseInfo");
        }
        if (info == null) {
            return;
        }

        setupVideoView();
    }

    public final void setupVideoView() {
        binding.rlBase.setOnClickListener(view -> onPlayClick(view));
        videoView = new VideoView(activity);
        videoView.addOnStateChangeListener(this);
        videoView.setVideoController(null);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.rlVideo.addView(videoView, params);
        binding.bb.setMediaPlayerControl(videoView);
        binding.bb.hostFragment = this;
        binding.bb.hideController();
    }

    private void onPlayClick(View view) {
        togglePlayback();
    }

    public void togglePlayback() {
        // Cancels any pending check, so an old timer cannot hide a control that is about to be
        // shown, and cannot keep rescheduling after the control is hidden.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (binding.bb.getVisibility() == View.VISIBLE) {
            binding.bb.hideController();
            binding.centerRestart.setVisibility(View.GONE);
        } else {
            binding.bb.showController();
            scheduleHideController();
        }
    }

    public void startPlayback() {
        if (videoView == null) {
            return;
        }
        // info is non-null here, because videoView exists only when loadExerciseInfo found an
        // info.
        videoView.setUrl(info.getResources());
        videoView.start();
    }

    public void showCompletion() {
        showReplayButton();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        binding.bb.updatePlayState();
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    public final void showReplayButton() {
        // No hide timer runs while the replay button is up, so the control stays visible until the
        // button is tapped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        binding.bb.showController();
        binding.centerRestart.setVisibility(View.VISIBLE);
        binding.centerRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.centerRestart.setVisibility(View.GONE);
                binding.bb.replay();
                // Backdating by 100 ms means the first check, 5000 ms later, sees about 5100 ms
                // elapsed. That passes the > 5000 test and hides the control, unless something
                // else updated lastActionTime in the meantime.
                binding.bb.lastActionTime = System.currentTimeMillis() - 100;
                scheduleHideController();
            }
        });
    }

    public final void scheduleHideController() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // 5 秒内无操作则隐藏控制栏，否则重新计时
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (binding != null) {
                    // Example: a last action 3 s before a check gives 3000, which is not over
                    // 5000, so another check runs 5 s later, sees 8000 and hides. Hiding therefore
                    // lands 5 to 10 s after the last action.
                    long le = System.currentTimeMillis() - binding.bb.lastActionTime;
                    if (le > 5000) {
                        // The task runs on the Timer thread, so view changes are posted to the
                        // main thread. binding is checked again there because the view may be
                        // destroyed before the post runs.
                        binding.bb.getMainThreadHandler().post(() -> {
                            if (binding == null) {
                                return;
                            }
                            binding.bb.hideController();
                            binding.centerRestart.setVisibility(View.GONE);
                        });
                    } else {
                        scheduleHideController();
                    }
                }
            }
        }, 5000);
    }
}
