/*
 * Runs a spell-words step as a pager with one SpellWordsFragment for each model. A running clock
 * ticks from creation until the submit. Each fragment reports a full row through onWordRight or
 * onWordWrong, and these share answeredWrong to count only words right at the first try. The
 * activity also owns the single MediaPlayer used for the word audio, so a new word's sound always
 * replaces the previous one.
 */
package com.jalritia.pbook.activity.courseactivity.spellwords.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivitySpellWordsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.helper.AppUtils;

/**
 * Spell-words step (type 34): one SpellWordsFragment a model (model_text is the word); words
 * spelled right at the first try are counted and submitted at the end.
 */
public class SpellWordsActivity extends ExerciseStepActivity {

    public ActivitySpellWordsBinding binding;
    public final List<SpellWordsFragment> fragments = new ArrayList<>();
    /**
     * Set by a wrong spelling and cleared by the next right one, so a word is counted only when it
     * is right at the first try.
     */
    public boolean answeredWrong = false;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;

    /**
     * Counts whole seconds since onCreate and shows them as minutes and seconds, for example 75 as
     * "01:15". It reposts itself every second until submitHomework or onDestroy removes it.
     */
    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            binding.tvTime.setText(String.format(Locale.US, "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpellWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(v -> finish());
        startStep("excellent.mp3", "reply_error.mp3");
        handler.postDelayed(ticker, 1000);
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        for (Stepmodelinfo model : models) {
            // model_text becomes the word, model_pic the picture and model_audio the sound; an
            // empty list gives a pager with no pages.
            fragments.add(SpellWordsFragment.newInstance(model.getModel_text(), model.getModel_pic(), model.getModel_audio()));
        }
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
    }

    public void playAudio(String url) {
        // Keeps a single player: any earlier one is released first, even when the new url is
        // empty.
        stopAudio();
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            // Prepared asynchronously and started when ready; on completion the player releases
            // itself through stopAudio.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopAudio());
            player.prepareAsync();
        } catch (Exception e) {
            // A failed setup is logged and the partly built player released, which leaves player
            // null.
            AppUtils.logException(e);
            stopAudio();
        }
    }

    public final void stopAudio() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void onWordWrong() {
        playSound(1);
        answeredWrong = true;
    }

    /**
     * A right word: the next one a second later, or the submit after the last.
     */
    public void onWordRight() {
        // Example with two words, the first spelled wrong once and then right and the second right
        // at once, gives correctCount 1 and submitScore(2, "34").
        playSound(0);
        if (!answeredWrong) {
            correctCount++;
        }
        answeredWrong = false;
        // Stops the word's audio before the page turns.
        stopAudio();
        handler.postDelayed(() -> {
            int next = binding.vp.getCurrentItem() + 1;
            if (next < fragments.size()) {
                binding.vp.setCurrentItem(next);
            } else {
                submitHomework();
            }
        }, 1000);
    }

    public final void submitHomework() {
        // The clock stops at submit, so it keeps showing the final time.
        handler.removeCallbacks(ticker);
        submitScore(fragments.size(), "34");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the ticker and any pending page turn, then releases the player.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }
}
