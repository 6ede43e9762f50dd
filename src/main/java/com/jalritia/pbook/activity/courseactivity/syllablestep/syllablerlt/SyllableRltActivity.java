/*
 * Shows the score of a finished syllable step, taken from the WordMemResultBean that start passes
 * under "bean". showResult sets three apples, a picture and three bars from yesNum out of
 * totalNum, while a sound loads and plays once. When the total is unknown, loadPageCount first
 * fetches the type 24 step models, and the result appears only if some come back. Next refreshes
 * the step's homework on the server and reopens SyllableActivity with the same step info; the
 * close area just finishes.
 */
package com.jalritia.pbook.activity.courseactivity.syllablestep.syllablerlt;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.refreshomework.Ask4RefreshomeworkBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivitySyllablerltBinding;

import app.helper.AppUtils;
import config.AppConfig;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Result of the syllable step: apples and bars for the right and wrong pages. allNum -1 (a step
 * done before) counts the pages from the step models. Next clears the result and starts the step
 * again.
 */
public class SyllableRltActivity extends MvpBaseActivity {

    public ActivitySyllablerltBinding binding;
    public int yesNum;
    public int totalNum;
    public Stepinfo m_stepinfo;
    public SoundPool soundPool;

    /**
     * The bean travels as a Serializable extra under "bean", the key onCreate reads back.
     */
    public static void start(Activity activity, WordMemResultBean item) {
        Intent intent = new Intent(activity, SyllableRltActivity.class);
        intent.putExtra("bean", item);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySyllablerltBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        WordMemResultBean item = (WordMemResultBean) getIntent().getSerializableExtra("bean");
        totalNum = item.allNum;
        yesNum = item.yesNum;
        m_stepinfo = item.m_stepinfo;
        binding.layout1.setOnClickListener(v -> finish());
        binding.nextButton.setOnClickListener(v -> doAgain());
        try {
            binding.gifImage.setImageDrawable(new GifDrawable(getResources(), R.drawable.qa_rlt_gg));
        } catch (Throwable e) {
            // The gif decoder's native library may be missing: the result shows without it.
            AppUtils.logErrorMessage(String.valueOf(e));
        }
        try {
            // Uses one stream; the sound plays once as soon as it has loaded, and a missing asset
            // is only logged.
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            soundPool.setOnLoadCompleteListener((pool, soundId, status) -> pool.play(soundId, 1, 1, 0, 0, 1));
            soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // With an unknown total, showResult waits for loadPageCount's answer; otherwise it runs at
        // once.
        if (totalNum == -1) {
            loadPageCount();
        } else {
            showResult();
        }
    }

    public final void loadPageCount() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(m_stepinfo.getStep_id());
        ask.setStep_type("24");
        AppUtils.appSettings.requestSilently(ask, (response, extra) -> {
            Ans4Stepmodel model = (Ans4Stepmodel) response;
            // A failed or empty answer leaves the screen without a result.
            if (model != null && model.getRlt_data() != null && model.getRlt_data().size() > 0) {
                totalNum = model.getRlt_data().size();
                showResult();
            }
        });
    }

    public final void showResult() {
        // ratio is yesNum / totalNum, passed through AppConfig.round, and is 0 when there are no
        // pages, which avoids dividing by zero.
        double ratio = totalNum > 0 ? AppConfig.round((double) yesNum / totalNum) : 0;
        // The apple count is 1 when nothing is right, 3 when everything is right or the ratio is
        // over 0.66, 2 when it is over 0.33, and otherwise 1. For example, out of 4 pages: 1 right
        // gives 0.25 and 1 apple, 2 right give 0.5 and 2 apples, 3 right give 0.75 and 3 apples.
        int apples = yesNum == 0 ? 1 : yesNum == totalNum || ratio > 0.66 ? 3 : ratio > 0.33 ? 2 : 1;
        binding.apple1.setImageResource(R.drawable.memrlt_red1);
        binding.apple2.setImageResource(apples >= 2 ? R.drawable.memrlt_red2 : R.drawable.memrlt_gray2);
        binding.apple3.setImageResource(apples >= 3 ? R.drawable.memrlt_red3 : R.drawable.memrlt_gray3);
        binding.image1.setImageResource(apples == 3 ? R.drawable.memrlt_3 : apples == 2 ? R.drawable.memrlt_2 : R.drawable.memrlt_1);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple1);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple2);
        YoYo.with(Techniques.Bounce).duration(800).playOn(binding.apple3);
        // The percentage is truncated: a ratio of 0.75 puts 75 on the yes and all bars and 25 on
        // the no bar, while the no bar's text shows the count of wrong pages.
        int yesPercent = (int) (ratio * 100);
        binding.yesBar.setMax(100);
        binding.noBar.setMax(100);
        binding.allBar.setMax(100);
        binding.yesBar.setProgress(yesPercent);
        binding.noBar.setProgress(100 - yesPercent);
        binding.allBar.setProgress(yesPercent);
        binding.yesBarText.setText(yesNum + "");
        binding.noBarText.setText(totalNum - yesNum + "");
        binding.allBarText.setText(yesPercent + "");
    }

    /** Clears the step's result on the server, then opens the step again. */
    public final void doAgain() {
        Ask4RefreshomeworkBean ask = new Ask4RefreshomeworkBean();
        ask.setCourse_id(m_stepinfo.getCourse_id());
        ask.setStep_id(m_stepinfo.getStep_id());
        // On error, only a toast shows and this screen stays open.
        AppUtils.appSettings.requestEncryptedDefault(ask, (requestCode, response, error, extra) -> {
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            Intent intent = new Intent(this, SyllableActivity.class);
            // SyllableActivity reads the step back from the "stepinfo" extra.
            intent.putExtra("stepinfo", m_stepinfo);
            startActivity(intent);
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // soundPool is null when building it failed in onCreate.
        if (soundPool != null) {
            soundPool.release();
        }
    }
}
