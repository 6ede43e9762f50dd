package com.jalritia.pbook.activity.courseactivity.sort.ui;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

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
import com.jalritia.pbook.databinding.ActivitySortBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;

/**
 * Sorting step (type 37): one SortFragment a model group, the group's models being its items in
 * the right order. Questions put in order at the first try are counted and submitted at the end.
 */
public class SortActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public ActivitySortBinding binding;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<SortFragment> fragments = new ArrayList<>();
    public int correctCount = 0;
    public boolean answeredWrong = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SoundPool soundPool;
    public int rightSound;
    public int wrongSound;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showComplete(View.GONE);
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
            Map<String, ArrayList<Stepmodelinfo>> groups = new LinkedHashMap<>();
            for (Stepmodelinfo model : ((Ans4Stepmodel) response).getRlt_data()) {
                if (!groups.containsKey(model.getModel_group())) {
                    groups.put(model.getModel_group(), new ArrayList<>());
                }
                groups.get(model.getModel_group()).add(model);
            }
            for (List<Stepmodelinfo> group : groups.values()) {
                ArrayList<String> texts = new ArrayList<>();
                ArrayList<String> pics = new ArrayList<>();
                for (Stepmodelinfo model : group) {
                    texts.add(model.getModel_text());
                    pics.add(model.getModel_pic());
                }
                fragments.add(SortFragment.newInstance(texts, pics));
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

    public final void showComplete(int visibility) {
        binding.rlComplete.setVisibility(visibility);
        binding.ivMb.setVisibility(visibility);
        binding.ivCompleted.setVisibility(visibility);
    }

    public void onSortWrong() {
        if (soundPool != null) {
            soundPool.play(wrongSound, 1, 1, 0, 0, 1F);
        }
        answeredWrong = true;
    }

    /**
     * A right order: the next question a second later, or the completed sign and the submit after
     * the last.
     */
    public void onSortRight() {
        if (soundPool != null) {
            soundPool.play(rightSound, 1, 1, 0, 0, 1F);
        }
        if (!answeredWrong) {
            correctCount++;
        }
        answeredWrong = false;
        handler.postDelayed(() -> {
            int next = binding.vp.getCurrentItem() + 1;
            if (next < fragments.size()) {
                binding.vp.setCurrentItem(next);
            } else {
                showComplete(View.VISIBLE);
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
            ResultCheckoutActivity.start(SortActivity.this, result, "37");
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
