/*
 * Turns the step's models into one HearingFragment per model group, shows them in a pager and
 * plays all audio through a single MediaPlayer. Selecting a page plays its question audio; when
 * that audio ends, fails or is missing, the fragment's showNextOption runs, and each option audio
 * started through loadAudio calls it again at its end, so options appear one after another.
 * answeredWrong makes correctCount grow only for questions whose first answer was right, and
 * delayNextPage moves on a second after a right answer, submitting after the last page.
 */
package com.jalritia.pbook.activity.courseactivity.hearing.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.bean.HearingBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityHearingBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;

/**
 * Listening step (type 35): one HearingFragment a model group. The question audio plays, then each
 * option is revealed while its own audio plays; questions right at the first try are counted.
 */
public class HearingActivity extends ExerciseStepActivity {

    public ActivityHearingBinding binding;
    public final List<HearingFragment> fragments = new ArrayList<>();
    /**
     * Set by any wrong tap on the current question and cleared only when the page changes, so a
     * right answer after a wrong one on the same page is not counted.
     */
    public boolean answeredWrong = false;
    /**
     * Bound to the main looper, so every posted or delayed callback runs on the UI thread where
     * the views are touched.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most one player exists; each new play releases the previous one first.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHearingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
        startStep("excellent.mp3", "reply_error.mp3");
    }


    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        // Pages follow the map's iteration order; in each group the first model becomes the
        // question and the rest its options, so a one-model group gives a question with no
        // options.
        Map<String, List<Stepmodelinfo>> groups = groupModels(models);
        for (List<Stepmodelinfo> group : groups.values()) {
            HearingBean question = new HearingBean();
            question.text = group.get(0).getModel_text();
            question.pic = group.get(0).getModel_pic();
            question.audio = group.get(0).getModel_audio();
            for (int i = 1; i < group.size(); i++) {
                HearingBean.OptionsBean option = new HearingBean.OptionsBean();
                option.text = group.get(i).getModel_text();
                option.pic = group.get(i).getModel_pic();
                option.audio = group.get(i).getModel_audio();
                option.validity = group.get(i).getModel_validity();
                question.options.add(option);
            }
            HearingFragment fragment = new HearingFragment();
            Bundle args = new Bundle();
            args.putSerializable("HearingBean", question);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // The adapter returns the fragments built above rather than creating its own.
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePageNumber();
                // A page change stops whatever was playing, because play releases the old player
                // before starting the new question audio.
                playCurrentAudio();
            }
        });
        updatePageNumber();
        // The first page's views exist only after the pager's first layout.
        handler.post(this::playCurrentAudio);
    }

    public final void updatePageNumber() {
        // Shows the page 1-based, e.g. item 0 of 4 fragments reads "1/4".
        binding.tvPageNumber.setText((binding.vp.getCurrentItem() + 1) + "/" + fragments.size());
    }

    public final HearingFragment currentFragment() {
        int current = binding.vp.getCurrentItem();
        // Null while there are no fragments, so the callers below do nothing before pages exist.
        return current < fragments.size() ? fragments.get(current) : null;
    }

    /**
     * Plays the current question's audio; when it ends the options are revealed one by one.
     */
    public void playCurrentAudio() {
        HearingFragment fragment = currentFragment();
        if (fragment == null || fragment.bean == null) {
            return;
        }
        // Marked as question audio, so the speaker shows playing once it starts.
        play(fragment.bean.getAudio(), true, () -> {
            // The fragment may have lost its view by the time the audio ends, so the reveal is
            // skipped then.
            if (fragment.getView() != null) {
                fragment.showNextOption();
            }
        });
    }

    /**
     * The question audio again, from the speaker.
     */
    public void playAudioUrl(String url) {
        play(url, true, null);
    }

    /**
     * An option's audio; when it ends the next option is revealed.
     */
    public void loadAudio(String url) {
        // The fragment is taken before playing, so the end of this option's audio reveals on the
        // page that started it.
        HearingFragment fragment = currentFragment();
        play(url, false, () -> {
            if (fragment != null && fragment.getView() != null) {
                fragment.showNextOption();
            }
        });
    }

    public final void play(String url, boolean question, Runnable onEnd) {
        // Releasing the old player first means its completion never fires, so only the onEnd of
        // the latest play can run; it also resets the speaker.
        stopAudio();
        if (url == null || url.isEmpty()) {
            // Posted, as a played sound would end: the fragment moves on only after this returns.
            if (onEnd != null) {
                handler.post(onEnd);
            }
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            // The speaker shows playing only for question audio and only once playback has
            // started.
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (question) {
                    setSpeaker(true);
                }
            });
            player.setOnCompletionListener(mp -> {
                // The player is released before onEnd runs, so a play started from onEnd finds no
                // player left over.
                stopAudio();
                if (onEnd != null) {
                    onEnd.run();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stopAudio();
                if (onEnd != null) {
                    onEnd.run();
                }
                // Returning true marks the error handled, so MediaPlayer does not also call the
                // completion listener and onEnd runs once.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            // A failure while setting up is logged and the player released; onEnd is not called,
            // so the reveal chain stops here.
            AppUtils.logException(e);
            stopAudio();
        }
    }

    public final void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Runs even when no player was held, so the speaker is reset on every stop.
        setSpeaker(false);
    }

    public final void setSpeaker(boolean playing) {
        HearingFragment fragment = currentFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.setSpeakerPlaying(playing);
        }
    }

    public void onAnswerCorrect() {
        playSound(0);
        if (!answeredWrong) {
            // Counted only when no wrong tap came first: wrong then right on one question adds
            // nothing.
            correctCount++;
        }
    }

    public void onAnswerWrong() {
        playSound(1);
        answeredWrong = true;
    }

    /**
     * The next question a second after a right answer, or the submit after the last.
     */
    public void delayNextPage() {
        stopAudio();
        handler.postDelayed(() -> {
            // Reset only when the delay ends, just before the page changes, so the next question
            // starts clean.
            answeredWrong = false;
            int next = binding.vp.getCurrentItem() + 1;
            if (next < fragments.size()) {
                // setCurrentItem fires onPageSelected, which updates the page number and plays the
                // new question audio.
                binding.vp.setCurrentItem(next);
            } else {
                submitHomework();
            }
        }, 1000);
    }

    public final void submitHomework() {
        // Passes the number of questions together with the step type "35".
        submitScore(fragments.size(), "35");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending reveals, plays and page changes so none of them runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }
}
