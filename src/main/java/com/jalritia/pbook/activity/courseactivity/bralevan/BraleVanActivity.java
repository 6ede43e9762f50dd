package com.jalritia.pbook.activity.courseactivity.bralevan;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityBralevanBinding;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import bralevan.GroupingPageBuilder;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Grouping step (type 27): one BraleVanFragment page a model group (GroupingPageBuilder); a page
 * checked right moves on, and after the last the pass panel shows the time taken and offers OK
 * (step done) or a restart.
 */
public class BraleVanActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener, AudioManager.AudioListener {

    public ActivityBralevanBinding binding;
    public AudioManager audioManager;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public List<BraleVanPageBean> pages = new ArrayList<>();
    public BraleVanPageAdapter pageAdapter;
    public SoundPool soundPool;
    public int wrongSound;
    public int comeOnSound;
    public int passSound;
    public int elapsedSeconds = 0;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            binding.timetxt.setText(formatTime());
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBralevanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layPassBg.setVisibility(View.GONE);
        binding.img1.setOnClickListener(v -> finish());
        binding.passOk.setOnClickListener(v -> finish());
        binding.passRestart.setOnClickListener(v -> restart());
        audioManager = new AudioManager(this, this);
        stepCompleteDoer = new StepCompleteDoer(this);
        try {
            soundPool = new SoundPool.Builder().setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            wrongSound = soundPool.load(getAssets().openFd("wmem_no.mp3"), 1);
            comeOnSound = soundPool.load(getAssets().openFd("try_again.mp3"), 1);
            passSound = soundPool.load(getAssets().openFd("wmem_pass.mp3"), 1);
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
            pages = new GroupingPageBuilder().buildPages((Ans4Stepmodel) response);
            showPages();
        }
    }

    public final void showPages() {
        pageAdapter = new BraleVanPageAdapter(pages, getSupportFragmentManager());
        binding.pager.setAdapter(pageAdapter);
        elapsedSeconds = 0;
        handler.removeCallbacks(ticker);
        handler.postDelayed(ticker, 1000);
    }

    public final String formatTime() {
        return String.format(Locale.US, "%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60);
    }

    public void goToNextPage() {
        int next = binding.pager.getCurrentItem() + 1;
        if (next < pages.size()) {
            binding.pager.setCurrentItem(next);
        } else {
            showPass();
        }
    }

    public final void showPass() {
        handler.removeCallbacks(ticker);
        audioManager.stopPlayback();
        stepCompleteDoer.init();
        binding.txtAcctime.setText(formatTime());
        binding.layPassBg.setVisibility(View.VISIBLE);
        try {
            binding.img4.setImageDrawable(new GifDrawable(getResources(), R.drawable.puzzle_ani3));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        play(passSound);
    }

    public final void restart() {
        binding.layPassBg.setVisibility(View.GONE);
        showPages();
    }

    public void playWrongSound() {
        play(wrongSound);
    }

    public void playComeOnSound() {
        play(comeOnSound);
    }

    public final void play(int sound) {
        if (soundPool != null) {
            soundPool.play(sound, 1, 1, 0, 0, 1F);
        }
    }

    public final BraleVanFragment currentFragment() {
        return pageAdapter == null ? null : pageAdapter.getFragment(binding.pager.getCurrentItem());
    }

    @Override
    public void onPlaying(Program program) {
        BraleVanFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onProgramStart(program);
        }
    }

    @Override
    public void onPaused(Program program) {
        BraleVanFragment fragment = currentFragment();
        if (fragment != null) {
            fragment.onProgramStop(program);
        }
    }

    @Override
    public void onCompleted(Program program) {
        onPaused(program);
    }

    @Override
    public void onProgramChanged(Program program) {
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
        audioManager.pausePlayback();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        audioManager.stopPlayback();
        audioManager.unbindRadioService();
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
