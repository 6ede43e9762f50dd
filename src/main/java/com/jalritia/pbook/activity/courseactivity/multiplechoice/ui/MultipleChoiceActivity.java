/*
 * Builds a question bean and a fragment from each model group, shows them in a pager, and runs a
 * seconds clock from creation until submit. Question audio is started and stopped by toggleAudio
 * through one MediaPlayer, and the current fragment is told the play state. Answers feed
 * answeredWrong and correctCount; finishCurrentQuestion moves to the next page or, after the last,
 * calls submitHomework, which stops the clock and submits.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.ButterKnife;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.helper.AppUtils;

/**
 * Multiple-choice step (type 32): one MultipleChoiceFragment a question, a question being a model
 * group; questions answered right at the first try are counted and submitted at the end.
 */
public class MultipleChoiceActivity extends ExerciseStepActivity {

    public TextView tvTime;
    public TextView tvPageNumber;
    public ImageView ivClose;
    public NoScrollViewPager vp;

    public final List<MultipleChoiceBean> questions = new ArrayList<>();
    public final List<MultipleChoiceFragment> fragments = new ArrayList<>();
    /**
     * Set by a wrong answer and cleared when the question is finished, so only first-try right
     * answers are counted.
     */
    public boolean answeredWrong = false;
    /**
     * Whole seconds counted by the ticker since the first tick.
     */
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    /**
     * The url the current player was started with, compared by toggleAudio.
     */
    public String playingUrl;

    /**
     * Re-posts itself every second; after 75 ticks the clock reads "01:15", and Locale.US keeps
     * the digits ASCII.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            tvTime.setText(String.format(Locale.US, "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_choice);
        ButterKnife.bind(this);
        startStep("excellent.mp3", "reply_error.mp3");
        // First tick one second after creation.
        handler.postDelayed(ticker, 1000);
    }



    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        Map<String, List<Stepmodelinfo>> groups = groupModels(models);
        for (List<Stepmodelinfo> group : groups.values()) {
            MultipleChoiceBean question = new MultipleChoiceBean();
            question.text = group.get(0).getModel_text();
            question.picture = group.get(0).getModel_pic();
            question.audio = group.get(0).getModel_audio();
            for (int i = 1; i < group.size(); i++) {
                MultipleChoiceBean.AnswerBean answer = new MultipleChoiceBean.AnswerBean();
                answer.text = group.get(i).getModel_text();
                answer.picture = group.get(i).getModel_pic();
                answer.isRight = group.get(i).getModel_validity();
                question.answers.add(answer);
            }
            questions.add(question);
            MultipleChoiceFragment fragment = new MultipleChoiceFragment();
            Bundle args = new Bundle();
            args.putSerializable("MultipleChoiceBean", question);
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // There is no page listener here, so the page number is refreshed by
        // finishCurrentQuestion.
        updatePageNumber();
    }

    public final void updatePageNumber() {
        tvPageNumber.setText((vp.getCurrentItem() + 1) + "/" + fragments.size());
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Plays the question audio, or stops it when that audio is already playing.
     */
    public void toggleAudio(String url) {
        // A tap on the url already playing stops it; a different url, or one whose player has
        // finished, starts from the beginning.
        if (player != null && player.isPlaying() && url != null && url.equals(playingUrl)) {
            stopAudio();
            return;
        }
        stopAudio();
        try {
            player = new MediaPlayer();
            // Stored before setDataSource so the toggle check can compare against it.
            playingUrl = url;
            player.setDataSource(url);
            // At the end the player is released and the fragment told that playback stopped.
            player.setOnCompletionListener(mp -> stopAudio());
            player.setOnPreparedListener(mp -> {
                mp.start();
                // The fragment shows playing only once playback has actually started.
                updateFragmentPlayState(true);
            });
            player.prepareAsync();
        } catch (Exception e) {
            // A failure while setting up is logged, and stopAudio clears the player and the play
            // state.
            AppUtils.logException(e);
            stopAudio();
        }
    }

    public final void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        updateFragmentPlayState(false);
    }

    public final void updateFragmentPlayState(boolean playing) {
        // Skips the update when the index is out of range or the current fragment has no view.
        if (vp.getCurrentItem() < fragments.size() && fragments.get(vp.getCurrentItem()).getView() != null) {
            fragments.get(vp.getCurrentItem()).updatePlayState(playing);
        }
    }

    public void onRightAnswer() {
        playSound(0);
        if (!answeredWrong) {
            // Counted only when no wrong answer came first on this question.
            correctCount++;
        }
    }

    public void onWrongAnswer() {
        playSound(1);
        answeredWrong = true;
    }

    /**
     * Moves on to the next question, or submits the score after the last one.
     */
    public void finishCurrentQuestion() {
        stopAudio();
        // Reset before the page changes so the next question starts clean.
        answeredWrong = false;
        int next = vp.getCurrentItem() + 1;
        if (next < fragments.size()) {
            vp.setCurrentItem(next);
            // Updated by hand because no page listener does it.
            updatePageNumber();
        } else {
            submitHomework();
        }
    }

    public final void submitHomework() {
        // Removing the ticker freezes the clock at submit.
        handler.removeCallbacks(ticker);
        // Passes the number of questions together with the step type "32".
        submitScore(fragments.size(), "32");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also drops the ticker, so the clock stops with the activity.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }
}
