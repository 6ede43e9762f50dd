/*
 * Runs a fill-in exercise. startStep leads to onStepModels, which groups the models, picks each
 * group's sentence and choices, and pages one fragment per group. A one-second ticker shows the
 * elapsed time until submit. A page's audio goes through togglePlay, a wrong check through
 * markCurrentAnswered and a right one through goNextPage, which counts first-try successes in
 * correctCount. After the last page, submitScore receives the page count. A single MediaPlayer at
 * a time is shared by all pages.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank.ui;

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
import com.jalritia.pbook.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.helper.AppUtils;

/**
 * Fill-in-the-blank step (types 31 and 39): one FillInTheBlankFragment a model group. In a group
 * the model whose text holds #answer# marks is the sentence; the other models' texts are the
 * choices, several in one text split by "@@". Sentences right at the first try are counted.
 */
public class FillInTheBlankActivity extends ExerciseStepActivity {

    public TextView tvTime;
    public TextView tvPageNumber;
    public ImageView ivClose;
    public NoScrollViewPager vp;

    /** Answers that are regular-expression characters and need escaping in replaceFirst. */
    public final String[] specialChars = {"\\", "^", "$", ".", "|", "?", "*", "+", "(", ")", "[", "]", "{", "}"};
    public String stepType;
    public final List<FillInTheBlankFragment> fragments = new ArrayList<>();
    /**
     * Reset by goNextPage for each new sentence, so a wrong try costs only the sentence it was
     * made on.
     */
    public boolean answeredWrong = false;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    public String playingUrl;

    /**
     * Each run schedules the next one a second later; at 75 seconds the label reads 01:15.
     * submitHomework and onDestroy remove it.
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
        setContentView(R.layout.activity_fill_in_the_blank);
        ButterKnife.bind(this);
        startStep("excellent.mp3");
        // Without step info, stepType stays null and is passed to submitScore as null.
        if (stepInfo != null) {
            stepType = stepInfo.getStep_type();
        }
        // The first tick comes a second after creation, when the label shows 00:01.
        handler.postDelayed(ticker, 1000);
    }


    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        Map<String, List<Stepmodelinfo>> groups = groupModels(models);
        for (List<Stepmodelinfo> group : groups.values()) {
            // The first model is the fallback sentence when no text in the group contains "#".
            Stepmodelinfo sentence = group.get(0);
            for (Stepmodelinfo model : group) {
                if (model.getModel_text() != null && model.getModel_text().contains("#")) {
                    sentence = model;
                    break;
                }
            }
            FillInTheBlankInfo info = new FillInTheBlankInfo();
            info.text = sentence.getModel_text();
            info.pic = sentence.getModel_pic();
            info.audio = sentence.getModel_audio();
            for (Stepmodelinfo model : group) {
                // The identity check leaves out exactly the chosen sentence model, so its text
                // never becomes a choice; models with null text are skipped.
                if (model != sentence && model.getModel_text() != null) {
                    // Example: the text "cat@@@@ dog " splits into "cat", "" and " dog ", which
                    // yields the choices "cat" and "dog"; the blank piece is dropped.
                    for (String choice : model.getModel_text().split("@@")) {
                        if (!choice.trim().isEmpty()) {
                            info.answers.add(new FillInTheBlankInfo.AnswerInfo(choice.trim()));
                        }
                    }
                }
            }
            FillInTheBlankFragment fragment = new FillInTheBlankFragment();
            Bundle args = new Bundle();
            args.putSerializable("FillInTheBlankInfo", info);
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
        updatePageNumber();
    }

    public final void updatePageNumber() {
        // Shown 1-based, so the first of four pages reads "1/4"; only onStepModels and goNextPage
        // refresh it.
        tvPageNumber.setText((vp.getCurrentItem() + 1) + "/" + fragments.size());
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Plays the sentence audio, or stops it when it is playing.
     */
    public void togglePlay(String url) {
        // A second tap for the same URL while a player exists stops the sound instead of
        // restarting it.
        if (player != null && url != null && url.equals(playingUrl)) {
            stopAudio();
            return;
        }
        // Any other sound is released first, so at most one player exists at a time.
        stopAudio();
        try {
            player = new MediaPlayer();
            // Set before preparation, so a second tap while the audio is still preparing counts as
            // the same audio and stops it.
            playingUrl = url;
            player.setDataSource(url);
            // On completion the player is released and the page's playing state is reset.
            player.setOnCompletionListener(mp -> stopAudio());
            player.setOnPreparedListener(mp -> {
                mp.start();
                // The page is marked as playing only once playback starts, not while it is
                // preparing.
                setCurrentPlaying(true);
            });
            player.prepareAsync();
        } catch (Exception e) {
            AppUtils.logException(e);
            // After a failed setup, this releases the half-made player and resets the page's
            // playing state.
            stopAudio();
        }
    }

    public final void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
        playingUrl = null;
        setCurrentPlaying(false);
    }

    public final void setCurrentPlaying(boolean playing) {
        int current = vp.getCurrentItem();
        // Guards against a position past the list and against a page whose view has not been
        // created yet or was already destroyed by the state adapter.
        if (current < fragments.size() && fragments.get(current).getView() != null) {
            fragments.get(current).setPlaying(playing);
        }
    }

    /**
     * A wrong check: the sentence no longer counts as right at the first try.
     */
    public void markCurrentAnswered() {
        answeredWrong = true;
    }

    public void playCorrectSound() {
        playSound(0);
    }

    /**
     * After a right sentence: the next one, or the submit after the last.
     */
    public void goNextPage() {
        stopAudio();
        if (!answeredWrong) {
            // A sentence counts only if no wrong check came before its right one; for example,
            // right, wrong-then-right, right gives 2.
            correctCount++;
        }
        answeredWrong = false;
        int next = vp.getCurrentItem() + 1;
        if (next < fragments.size()) {
            vp.setCurrentItem(next);
            updatePageNumber();
        } else {
            submitHomework();
        }
    }

    public final void submitHomework() {
        // The timer stops at submit, so the shown time is the time taken to finish.
        handler.removeCallbacks(ticker);
        // The total passed is the number of sentences, against which correctCount is the number
        // right at the first try.
        submitScore(fragments.size(), stepType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing all callbacks also stops the ticker if submit never came.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }
}
