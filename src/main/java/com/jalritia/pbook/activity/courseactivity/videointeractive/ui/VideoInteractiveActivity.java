/*
 * Plays the lesson video and interrupts it with exercise pages at set seconds. buildExercises
 * turns the models into the video URL, the sorted stopTimes and the exercises for each second.
 * startVideo then plays the video while the watcher polls its position. At a stop, showExercises
 * pauses the video and fills the overlay pager; the pages then call scheduleNextPage and
 * exitWithAnimation, which advances nextStop and resumes the video. One MediaPlayer, player, plays
 * the stem audio and keeps the current page's speaker animation in step. With no video, the stops
 * play back to back, and the last one completes the step.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.YoYo;
import com.daimajia.androidanimations.library.fading_exits.FadeOutAnimator;
import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.activity.courseactivity.videointeractive.adapter.VideoInteractivePagerAdapter;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityInteractiveVideoBinding;
import com.jalritia.pbook.databinding.ActivityVideoInteractiveBinding;
import com.jalritia.pbook.service.Program;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;
import app.util3.FormatUtils;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Interactive-video step (type 33). Model group "0" is the video (model_type "7": its model_url,
 * else its resources; model_name the title). Every other group is an exercise: its first model
 * the stem (model_time the second of the video it stops at; model_practice_type "1" tap-to-read,
 * "2" drag cards into two zones, any other a picture choice), the others its answers. At that
 * second the video pauses and the exercises of that moment show one page each; after the last
 * page the video goes on. At the end of the video the step is done.
 */
public class VideoInteractiveActivity extends ExerciseStepActivity implements BaseVideoView.OnStateChangeListener {

    public ActivityInteractiveVideoBinding binding;
    public ActivityVideoInteractiveBinding exerciseBinding;
    public VideoView videoView;
    /**
     * Stays null when there is no group "0"; startVideo then skips the video.
     */
    public String videoUrl;
    /** Exercises by the second they stop the video at, in the order the video reaches them. */
    public final List<Integer> stopTimes = new ArrayList<>();
    /**
     * Keyed by the same seconds as stopTimes; its insertion order does not matter, because it is
     * read by key.
     */
    public final Map<Integer, List<ExerciseInfo>> exercisesByTime = new LinkedHashMap<>();
    public final Map<Integer, String> practiceTypes = new LinkedHashMap<>();
    /**
     * Index into stopTimes of the next stop still to show; startVideo resets it to 0, and
     * exitWithAnimation adds 1 after each stop.
     */
    public int nextStop = 0;
    public final List<VIFragment> fragments = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    /**
     * The URL the player was given, so toggleProgram can tell a second tap on the same audio;
     * stopAudio clears it.
     */
    public String playingUrl;

    public final Runnable watcher = new Runnable() {
        @Override
        public void run() {
            // Polls every 500 ms in whole seconds: with stopTimes [5, 12] and the video at 5300
            // ms, 5 >= 5, so the first stop shows. The watcher then stops reposting until
            // exitWithAnimation starts it again, so a video already past two stops shows them one
            // after the other.
            if (nextStop < stopTimes.size() && videoView != null
                    && videoView.getCurrentPosition() / 1000 >= stopTimes.get(nextStop)) {
                showExercises();
                return;
            }
            handler.postDelayed(this, 500);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInteractiveVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Inflated without attaching, then added with MATCH_PARENT RelativeLayout params so that
        // it covers the video screen; it stays hidden until a stop.
        exerciseBinding = ActivityVideoInteractiveBinding.inflate(getLayoutInflater(), binding.rootLayout, false);
        binding.rootLayout.addView(exerciseBinding.getRoot(), new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        exerciseBinding.getRoot().setVisibility(View.GONE);
        binding.closeButton.setOnClickListener(v -> finish());
        binding.centerRestartImage.setVisibility(View.GONE);
        binding.centerRestartImage.setOnClickListener(v -> restart());
        startStep("excellent.mp3", "reply_error.mp3", "wmem_no.mp3", "try_again.mp3");
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        buildExercises(models);
        startVideo();
    }

    public final void buildExercises(List<Stepmodelinfo> models) {
        // A LinkedHashMap keeps the groups in model order, so exercises that share a second appear
        // in that order.
        Map<String, List<Stepmodelinfo>> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
        for (Map.Entry<String, List<Stepmodelinfo>> entry : groups.entrySet()) {
            Stepmodelinfo stem = entry.getValue().get(0);
            if ("0".equals(entry.getKey())) {
                // Model_type "7" takes model_url through FormatUtils.appendSign; any other type
                // uses model_resources as it is.
                videoUrl = "7".equals(stem.getModel_type()) ? FormatUtils.appendSign(stem.getModel_url()) : stem.getModel_resources();
                binding.titleText.setText(stem.getModel_name());
                continue;
            }
            ExerciseInfo exercise = new ExerciseInfo();
            exercise.setText(stem.getModel_text());
            exercise.setPic(stem.getModel_pic());
            exercise.setAudio(stem.getModel_audio());
            exercise.setExtendText(stem.getModel_extend_text());
            exercise.setExerciseType(stem.getModel_practice_type());
            List<ExerciseInfo.AnswerBean> answers = new ArrayList<>();
            // Starting at 1 skips the stem; a group of one model gets an empty answer list.
            for (int i = 1; i < entry.getValue().size(); i++) {
                Stepmodelinfo model = entry.getValue().get(i);
                ExerciseInfo.AnswerBean answer = new ExerciseInfo.AnswerBean();
                answer.setPracticeGroup(model.getModel_practice_group());
                answer.setPic(model.getModel_pic());
                answer.setText(model.getModel_text());
                answer.setValidity(model.getModel_validity());
                answer.setName(model.getModel_name());
                answer.setId(model.getModel_id());
                answer.setAudio(model.getModel_audio());
                answer.setColor(model.getModel_color());
                answer.setAction(model.getModel_action());
                answer.setCoordinate(model.getModel_coordinate());
                answers.add(answer);
            }
            exercise.setAnswers(answers);
            // A missing or non-numeric model_time is logged and leaves 0 (parseInt also throws on
            // null), so that exercise shows at the start of the video; "12" stops at second 12.
            int time = 0;
            try {
                time = Integer.parseInt(stem.getModel_time());
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            List<ExerciseInfo> atTime = exercisesByTime.get(time);
            // Only the first exercise at a given second adds that second to stopTimes, so each
            // second appears there once.
            if (atTime == null) {
                atTime = new ArrayList<>();
                exercisesByTime.put(time, atTime);
                stopTimes.add(time);
            }
            atTime.add(exercise);
        }
        // Groups may come in any time order; times 30 and then 10 end up as [10, 30], the order in
        // which the video reaches them.
        java.util.Collections.sort(stopTimes);
    }

    public final void startVideo() {
        nextStop = 0;
        if (!TextUtils.isEmpty(videoUrl)) {
            videoView = new VideoView(this);
            videoView.addOnStateChangeListener(this);
            videoView.setVideoController(null);
            binding.viewHolderLayout.addView(videoView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            videoView.setUrl(videoUrl);
            videoView.start();
            handler.post(watcher);
        } else if (!stopTimes.isEmpty()) {
            showExercises();
        }
    }

    public final void restart() {
        binding.centerRestartImage.setVisibility(View.GONE);
        // startVideo builds a fresh VideoView rather than reusing one, so the old one is removed
        // and released first.
        if (videoView != null) {
            binding.viewHolderLayout.removeView(videoView);
            videoView.release();
            videoView = null;
        }
        startVideo();
    }

    /**
     * Pauses the video and shows the exercises of the next stop, one page each.
     */
    public final void showExercises() {
        // Stops the polling so that the same stop is not picked up again while its pages are up.
        handler.removeCallbacks(watcher);
        if (videoView != null) {
            videoView.pause();
        }
        // Requires nextStop < stopTimes.size(); the watcher, startVideo and exitWithAnimation each
        // check this before calling.
        int time = stopTimes.get(nextStop);
        fragments.clear();
        for (ExerciseInfo exercise : exercisesByTime.get(time)) {
            VIFragment fragment;
            if ("1".equals(exercise.getExerciseType())) {
                fragment = new ClickReadPlayFragment();
            } else if ("2".equals(exercise.getExerciseType())) {
                fragment = new DragCardFragment();
            } else {
                fragment = new ImageFragment();
            }
            Bundle args = new Bundle();
            args.putSerializable("InteractiveInfo", exercise);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // The adapter gets a copy, so clearing fragments later does not alter the list it was
        // given.
        exerciseBinding.viewPager.setAdapter(new VideoInteractivePagerAdapter(new ArrayList<>(fragments), getSupportFragmentManager()));
        // The fade-out of an earlier exit leaves the overlay at alpha 0, so it is made opaque
        // before it is shown.
        exerciseBinding.getRoot().setAlpha(1f);
        exerciseBinding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * The next exercise page after delay ms, or back to the video after the last one.
     */
    public void scheduleNextPage(long delay) {
        handler.postDelayed(() -> {
            // The current item is read when the delay ends, not when the step is scheduled: with 3
            // pages and the pager on page 2, next is 3, so the overlay exits.
            int next = exerciseBinding.viewPager.getCurrentItem() + 1;
            if (next < fragments.size()) {
                exerciseBinding.viewPager.setCurrentItem(next);
            } else {
                exitWithAnimation();
            }
        }, delay);
    }

    /**
     * Leaves the exercises (fading out) and goes on with the video.
     */
    public void exitWithAnimation() {
        stopAudio();
        // Once a finished fade has hidden the overlay, further calls only stop the audio.
        if (exerciseBinding.getRoot().getVisibility() != View.VISIBLE) {
            return;
        }
        YoYo.with(new FadeOutAnimator()).duration(500).onEnd(animator -> {
            exerciseBinding.getRoot().setVisibility(View.GONE);
            // Dropping the adapter and the pages before nextStop++ stops currentFragment from
            // returning a page of the stop just left.
            exerciseBinding.viewPager.setAdapter(null);
            fragments.clear();
            nextStop++;
            // With a video, playback resumes and the watcher looks for the next stop. Without one,
            // the next stop shows at once; stops [0, 10] give nextStop 1 and then 2, after which
            // the step is marked done.
            if (videoView != null) {
                videoView.resume();
                handler.post(watcher);
            } else if (nextStop < stopTimes.size()) {
                showExercises();
            } else {
                stepCompleteDoer.init();
            }
        }).playOn(exerciseBinding.getRoot());
    }

    public final VIFragment currentFragment() {
        int current = exerciseBinding.viewPager.getCurrentItem();
        return current < fragments.size() ? fragments.get(current) : null;
    }

    public void playProgram(Program program) {
        play(program.url);
    }

    /**
     * Plays the stem's audio, or stops it when it is the one playing.
     */
    public void toggleProgram(String url) {
        // A tap on the URL now playing stops it; any other URL, or the same one after it has
        // ended, starts playback over.
        if (player != null && url != null && url.equals(playingUrl)) {
            stopAudio();
        } else {
            play(url);
        }
    }

    public final void play(String url) {
        stopAudio();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            player = new MediaPlayer();
            playingUrl = url;
            player.setDataSource(url);
            // The speaker animation starts only once the audio actually plays, and only if the
            // page still has a view.
            player.setOnPreparedListener(mp -> {
                mp.start();
                VIFragment fragment = currentFragment();
                if (fragment != null && fragment.getView() != null) {
                    fragment.playSpeakerAnimation(true);
                }
            });
            player.setOnCompletionListener(mp -> stopAudio());
            player.prepareAsync();
        } catch (Exception e) {
            AppUtils.logException(e);
            stopAudio();
        }
    }

    public void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
        VIFragment fragment = currentFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.playSpeakerAnimation(false);
        }
    }

    public void playExcellentSound() {
        playSound(0);
    }

    public void playReplyErrorSound() {
        playSound(1);
    }

    public void playWmemNoSound() {
        playSound(2);
    }

    /**
     * A right picture: its sound, then the next page a second later.
     */
    public void playWmemNoSoundDelayed() {
        playSound(2);
        scheduleNextPage(1000);
    }

    public void scheduleTryAgain() {
        // The try-again sound comes one second later; onDestroy drops it if the screen closes
        // first.
        handler.postDelayed(() -> playSound(3), 1000);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // At the end of the video, the watcher stops, the step is marked done and the replay
        // button shows.
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            handler.removeCallbacks(watcher);
            stepCompleteDoer.init();
            binding.centerRestartImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The video resumes only when no exercises are up, so returning to the app during a stop
        // keeps it paused.
        if (videoView != null && exerciseBinding.getRoot().getVisibility() != View.VISIBLE) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the watcher, pending page moves and the try-again sound in one call.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
        if (videoView != null) {
            videoView.release();
        }
    }
}
