package com.jalritia.pbook.activity.courseactivity.spellwords.ui;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivitySpellWordsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * Spell-words step (type 34): one SpellWordsFragment a model (model_text is the word); words
 * spelled right at the first try are counted and submitted at the end.
 */
public class SpellWordsActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public ActivitySpellWordsBinding binding;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<SpellWordsFragment> fragments = new ArrayList<>();
    public int correctCount = 0;
    public boolean answeredWrong = false;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    public SoundPool soundPool;
    public int rightSound;
    public int wrongSound;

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
        stepCompleteDoer = new StepCompleteDoer(this);
        try {
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            rightSound = soundPool.load(getAssets().openFd("excellent.mp3"), 1);
            wrongSound = soundPool.load(getAssets().openFd("reply_error.mp3"), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
            Ask4Stepmodel ask = new Ask4Stepmodel();
            ask.setStep_id(stepInfo.getStep_id());
            ask.setStep_type(stepInfo.getStep_type());
            AppUtils.appSettings.requestEncryptedDefault(ask, this);
        }
        handler.postDelayed(ticker, 1000);
    }

    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        if (bean != null) {
            AppUtils.showToast(bean.msg);
            return;
        }
        if (response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
            for (Stepmodelinfo model : ((Ans4Stepmodel) response).getRlt_data()) {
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
    }

    public void playAudio(String url) {
        stopAudio();
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stopAudio());
            player.prepareAsync();
        } catch (Exception e) {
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
        if (soundPool != null) {
            soundPool.play(wrongSound, 1, 1, 0, 0, 1F);
        }
        answeredWrong = true;
    }

    /**
     * A right word: the next one a second later, or the submit after the last.
     */
    public void onWordRight() {
        if (soundPool != null) {
            soundPool.play(rightSound, 1, 1, 0, 0, 1F);
        }
        if (!answeredWrong) {
            correctCount++;
        }
        answeredWrong = false;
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
        handler.removeCallbacks(ticker);
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + correctCount);
        final int submitted = correctCount;
        AppUtils.appSettings.requestEncryptedDefault(ask, (requestCode, response, error, addParam) -> {
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            WordMemResultBean result = new WordMemResultBean();
            result.allNum = fragments.size();
            result.yesNum = submitted;
            result.m_stepinfo = stepInfo;
            ResultCheckoutActivity.start(SpellWordsActivity.this, result, "34");
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        stepCompleteDoer.markStepStarted();
    }

    @Override
    public void onPause() {
        super.onPause();
        stepCompleteDoer.markStepDone();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        stopAudio();
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return stepInfo;
    }
}
