/*
 * Shows the outcome of a word memory step from a WordMemResultBean and lets the learner redo it.
 * onCreate reads the bean and sets up the gif and a one-shot pass sound. It then either draws at
 * once or, when allNum is -1, first asks the server for the step's models and draws when they
 * arrive. showResult derives every apple, picture and bar from yesNum and allNum. redo asks the
 * server to clear the homework and, only if that succeeds, replaces this screen with the step's
 * activity.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.simplewordmem.SimpleWordMemActivity;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivityWordmemresultBinding;

import java.util.HashSet;
import java.util.Set;

import app.helper.AppUtils;
import config.AppConfig;
import logging.ErrorLogger;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Result of a word memory step: apples and the yes/no/all bars for yesNum of allNum words. allNum
 * -1 (a homework already done, from StepDispatcher) is counted from the step's models. Next clears
 * the homework and opens the step again; the close button leaves.
 */
public class WordMemResultActivity extends MvpBaseActivity {

    public ActivityWordmemresultBinding binding;
    public int yesNum;
    public int allNum;
    public Stepinfo m_stepinfo;
    public SoundPool soundPool;

    /**
     * Passes the bean as an extra, which onCreate reads under the same "bean" key.
     */
    public static void start(Activity c, WordMemResultBean item) {
        Intent intent = new Intent(c, WordMemResultActivity.class);
        intent.putExtra("bean", item);
        c.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordmemresultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WordMemResultBean item = (WordMemResultBean) getIntent().getSerializableExtra("bean");
        yesNum = item.yesNum;
        allNum = item.allNum;
        m_stepinfo = item.m_stepinfo;
        binding.closeImage.setOnClickListener(v -> finish());
        binding.nextButton.setOnClickListener(v -> redo());
        try {
            binding.gifImage.setImageDrawable(new GifDrawable(getResources(), R.drawable.qa_rlt_gg));
        } catch (Exception | LinkageError e) {
            // Without the gif decoder the result shows without its animation.
            ErrorLogger.logException(e);
        }
        try {
            // One stream is enough for the single pass sound.
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            // Loading is asynchronous, so the sound plays from the load callback rather than right
            // after load.
            soundPool.setOnLoadCompleteListener((pool, id, status) -> pool.play(id, 1, 1, 0, 0, 1F));
            // A missing asset throws here; the catch logs it and the screen carries on without
            // sound.
            soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        if (allNum == -1) {
            // Drawing waits for countWords. With any other allNum the result is drawn at once.
            countWords();
        } else {
            showResult();
        }
    }

    /** The number of words is the number of the step's models. */
    public final void countWords() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(m_stepinfo.getStep_id());
        ask.setStep_type(m_stepinfo.getStep_type());
        AppUtils.appSettings.requestSilently(ask, (response, extra) -> {
            Ans4Stepmodel model = (Ans4Stepmodel) response;
            // With no answer or no models, showResult is not called.
            if (model != null && model.getRlt_data() != null && model.getRlt_data().size() > 0) {
                // Counting distinct texts matches WordMemoryActivity, where words with equal texts
                // share one statis entry.
                Set<String> words = new HashSet<>();
                for (Stepmodelinfo info : model.getRlt_data()) {
                    words.add(info.getModel_text());
                }
                allNum = words.size();
                showResult();
            }
        });
    }

    public final void showResult() {
        // An allNum of 0 gives a rate of 0 instead of a division by zero.
        double rate = allNum > 0 ? AppConfig.round((double) yesNum / allNum) : 0;
        // Example: yesNum 3 of allNum 6 gives a rate of 0.5 and a percent of 50. So apple2 turns
        // red, apple3 stays gray, image1 shows memrlt_2, and the yes and all bars both sit at 50.
        // The cast truncates any fraction.
        int percent = (int) (rate * 100);
        binding.apple1.setImageResource(R.drawable.memrlt_red1);
        binding.apple2.setImageResource(yesNum > 0 && rate > 0.33 ? R.drawable.memrlt_red2 : R.drawable.memrlt_gray2);
        // A yesNum equal to allNum lights the third apple even when the rate is 0.66 or less.
        binding.apple3.setImageResource(yesNum == allNum || rate > 0.66 ? R.drawable.memrlt_red3 : R.drawable.memrlt_gray3);
        binding.image1.setImageResource(yesNum == allNum || rate > 0.66 ? R.drawable.memrlt_3
                : rate > 0.33 ? R.drawable.memrlt_2 : R.drawable.memrlt_1);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple1);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple2);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple3);
        binding.yesBar.setMax(100);
        binding.noBar.setMax(100);
        binding.allBar.setMax(100);
        binding.yesBar.setProgress(percent);
        // The no bar shows the rest, so the yes and no bars always add up to 100.
        binding.noBar.setProgress(100 - percent);
        binding.allBar.setProgress(percent);
        binding.yesBarText.setText(String.valueOf(yesNum));
        binding.noBarText.setText(String.valueOf(allNum - yesNum));
        binding.allBarText.setText(String.valueOf(percent));
        binding.allBarPercentText.setText("%");
    }

    /** Clears the homework on the server, then the step starts again. */
    public final void redo() {
        Ask4RefreshomeworkBean ask = new Ask4RefreshomeworkBean();
        ask.setCourse_id(m_stepinfo.getCourse_id());
        ask.setStep_id(m_stepinfo.getStep_id());
        AppUtils.appSettings.requestEncryptedDefault(ask, (s, response, error, extra) -> {
            // On failure the message is shown as a toast and this screen stays open.
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            // Step type "25" reopens SimpleWordMemActivity; every other type reopens
            // WordMemoryActivity.
            Intent intent = new Intent(this, "25".equals(m_stepinfo.getStep_type())
                    ? SimpleWordMemActivity.class : WordMemoryActivity.class);
            intent.putExtra("stepinfo", m_stepinfo);
            startActivity(intent);
            // Finishing means that going back from the restarted step does not return to this
            // result.
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (soundPool != null) {
            // soundPool is null when building it threw.
            soundPool.release();
        }
    }
}
