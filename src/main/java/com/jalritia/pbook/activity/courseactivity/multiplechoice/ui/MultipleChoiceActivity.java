package com.jalritia.pbook.activity.courseactivity.multiplechoice.ui;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import butterknife.ButterKnife;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;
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
import com.jalritia.pbook.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * Multiple-choice step (type 32): one MultipleChoiceFragment a question, a question being a model
 * group; questions answered right at the first try are counted and submitted at the end.
 */
public class MultipleChoiceActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public TextView tvTime;
    public TextView tvPageNumber;
    public ImageView ivClose;
    public NoScrollViewPager vp;

    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<MultipleChoiceBean> questions = new ArrayList<>();
    public final List<MultipleChoiceFragment> fragments = new ArrayList<>();
    public int correctCount = 0;
    public boolean answeredWrong = false;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    public String playingUrl;
    public SoundPool soundPool;
    public int rightSound;
    public int wrongSound;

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
        stepCompleteDoer = new StepCompleteDoer(this);
        initSounds();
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

    public final void initSounds() {
        try {
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            rightSound = soundPool.load(getAssets().openFd("excellent.mp3"), 1);
            wrongSound = soundPool.load(getAssets().openFd("reply_error.mp3"), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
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
        if (player != null && player.isPlaying() && url != null && url.equals(playingUrl)) {
            stopAudio();
            return;
        }
        stopAudio();
        try {
            player = new MediaPlayer();
            playingUrl = url;
            player.setDataSource(url);
            player.setOnCompletionListener(mp -> stopAudio());
            player.setOnPreparedListener(mp -> {
                mp.start();
                updateFragmentPlayState(true);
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
        updateFragmentPlayState(false);
    }

    public final void updateFragmentPlayState(boolean playing) {
        if (vp.getCurrentItem() < fragments.size() && fragments.get(vp.getCurrentItem()).getView() != null) {
            fragments.get(vp.getCurrentItem()).updatePlayState(playing);
        }
    }

    public void onRightAnswer() {
        if (soundPool != null) {
            soundPool.play(rightSound, 1, 1, 0, 0, 1F);
        }
        if (!answeredWrong) {
            correctCount++;
        }
    }

    public void onWrongAnswer() {
        if (soundPool != null) {
            soundPool.play(wrongSound, 1, 1, 0, 0, 1F);
        }
        answeredWrong = true;
    }

    /**
     * Moves on to the next question, or submits the score after the last one.
     */
    public void finishCurrentQuestion() {
        stopAudio();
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
            ResultCheckoutActivity.start(MultipleChoiceActivity.this, result, "32");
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
