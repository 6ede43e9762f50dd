package com.jalritia.pbook.activity.courseactivity.fillinblank.ui;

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
import com.jalritia.pbook.activity.courseactivity.fillinblank.bean.FillInTheBlankInfo;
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
 * Fill-in-the-blank step (types 31 and 39): one FillInTheBlankFragment a model group. In a group
 * the model whose text holds #answer# marks is the sentence; the other models' texts are the
 * choices, several in one text split by "@@". Sentences right at the first try are counted.
 */
public class FillInTheBlankActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public TextView tvTime;
    public TextView tvPageNumber;
    public ImageView ivClose;
    public NoScrollViewPager vp;

    /** Answers that are regular-expression characters and need escaping in replaceFirst. */
    public final String[] specialChars = {"\\", "^", "$", ".", "|", "?", "*", "+", "(", ")", "[", "]", "{", "}"};
    public String stepType;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<FillInTheBlankFragment> fragments = new ArrayList<>();
    public int correctCount = 0;
    public boolean answeredWrong = false;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaPlayer player;
    public String playingUrl;
    public SoundPool soundPool;
    public int rightSound;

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
        stepCompleteDoer = new StepCompleteDoer(this);
        try {
            soundPool = new SoundPool.Builder().setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            rightSound = soundPool.load(getAssets().openFd("excellent.mp3"), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        if (stepInfo != null) {
            stepType = stepInfo.getStep_type();
            new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
            Ask4Stepmodel ask = new Ask4Stepmodel();
            ask.setStep_id(stepInfo.getStep_id());
            ask.setStep_type(stepType);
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
            showSentences(((Ans4Stepmodel) response).getRlt_data());
        }
    }

    public final void showSentences(List<Stepmodelinfo> models) {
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
                if (model != sentence && model.getModel_text() != null) {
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
        tvPageNumber.setText((vp.getCurrentItem() + 1) + "/" + fragments.size());
    }

    public void onViewClicked() {
        finish();
    }

    /**
     * Plays the sentence audio, or stops it when it is playing.
     */
    public void togglePlay(String url) {
        if (player != null && url != null && url.equals(playingUrl)) {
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
                setCurrentPlaying(true);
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
        playingUrl = null;
        setCurrentPlaying(false);
    }

    public final void setCurrentPlaying(boolean playing) {
        int current = vp.getCurrentItem();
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
        if (soundPool != null) {
            soundPool.play(rightSound, 1, 1, 0, 0, 1F);
        }
    }

    /**
     * After a right sentence: the next one, or the submit after the last.
     */
    public void goNextPage() {
        stopAudio();
        if (!answeredWrong) {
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
            ResultCheckoutActivity.start(FillInTheBlankActivity.this, result, stepType);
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
