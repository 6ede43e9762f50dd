package com.jalritia.pbook.activity.courseactivity.hearing.ui;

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
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.bean.HearingBean;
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
import com.jalritia.pbook.databinding.ActivityHearingBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * Listening step (type 35): one HearingFragment a model group. The question audio plays, then each
 * option is revealed while its own audio plays; questions right at the first try are counted.
 */
public class HearingActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public ActivityHearingBinding binding;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<HearingFragment> fragments = new ArrayList<>();
    public int correctCount = 0;
    public boolean answeredWrong = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    public SoundPool soundPool;
    public int rightSound;
    public int wrongSound;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHearingBinding.inflate(getLayoutInflater());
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
    }

    @Override
    public void onAfterNet(String requestCode, Response response, NetErrorBean bean, Object addParam) {
        if (bean != null) {
            AppUtils.showToast(bean.msg);
            return;
        }
        if (response instanceof Ans4Stepmodel && ((Ans4Stepmodel) response).getRlt_data() != null) {
            showQuestions(((Ans4Stepmodel) response).getRlt_data());
        }
    }

    public final void showQuestions(List<Stepmodelinfo> models) {
        Map<String, List<Stepmodelinfo>> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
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
                playCurrentAudio();
            }
        });
        updatePageNumber();
        // The first page's views exist only after the pager's first layout.
        handler.post(this::playCurrentAudio);
    }

    public final void updatePageNumber() {
        binding.tvPageNumber.setText((binding.vp.getCurrentItem() + 1) + "/" + fragments.size());
    }

    public final HearingFragment currentFragment() {
        int current = binding.vp.getCurrentItem();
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
        play(fragment.bean.getAudio(), true, () -> {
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
        HearingFragment fragment = currentFragment();
        play(url, false, () -> {
            if (fragment != null && fragment.getView() != null) {
                fragment.showNextOption();
            }
        });
    }

    public final void play(String url, boolean question, Runnable onEnd) {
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
            player.setOnPreparedListener(mp -> {
                mp.start();
                if (question) {
                    setSpeaker(true);
                }
            });
            player.setOnCompletionListener(mp -> {
                stopAudio();
                if (onEnd != null) {
                    onEnd.run();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stopAudio();
                return true;
            });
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
        setSpeaker(false);
    }

    public final void setSpeaker(boolean playing) {
        HearingFragment fragment = currentFragment();
        if (fragment != null && fragment.getView() != null) {
            fragment.setSpeakerPlaying(playing);
        }
    }

    public void onAnswerCorrect() {
        if (soundPool != null) {
            soundPool.play(rightSound, 1, 1, 0, 0, 1F);
        }
        if (!answeredWrong) {
            correctCount++;
        }
    }

    public void onAnswerWrong() {
        if (soundPool != null) {
            soundPool.play(wrongSound, 1, 1, 0, 0, 1F);
        }
        answeredWrong = true;
    }

    /**
     * The next question a second after a right answer, or the submit after the last.
     */
    public void delayNextPage() {
        stopAudio();
        handler.postDelayed(() -> {
            answeredWrong = false;
            int next = binding.vp.getCurrentItem() + 1;
            if (next < fragments.size()) {
                binding.vp.setCurrentItem(next);
            } else {
                submitHomework();
            }
        }, 1000);
    }

    public final void submitHomework() {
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
            ResultCheckoutActivity.start(HearingActivity.this, result, "35");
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
