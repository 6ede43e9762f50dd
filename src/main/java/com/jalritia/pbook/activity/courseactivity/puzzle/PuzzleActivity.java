package com.jalritia.pbook.activity.courseactivity.puzzle;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.puzzle2.FragmentPuzzle;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityPuzzleLayoutBinding;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Picture puzzle step (type 20): one FragmentPuzzle page a model group. In a group the model whose
 * text holds #answer# marks is the sentence (its picture and audio are the page's; "\r\n" breaks
 * its rows), every other model is a card, matched to the slot of the same text. After the last
 * page the pass panel offers OK (step done) or a restart.
 */
public class PuzzleActivity extends MvpBaseActivity implements StepInfoProvider, INetinfo2Listener {

    public ActivityPuzzleLayoutBinding binding;
    public Stepinfo stepInfo;
    public StepCompleteDoer stepCompleteDoer;
    public final List<PuzzlePageBean> pages = new ArrayList<>();
    public final List<String> doneGroups = new ArrayList<>();
    public SoundPool soundPool;
    public int okSound;
    public int errorSound;
    public int passSound;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPuzzleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layPassBg.setVisibility(View.GONE);
        binding.img1.setOnClickListener(v -> finish());
        binding.passOk.setOnClickListener(v -> finish());
        binding.passRestart.setOnClickListener(v -> restart());
        stepCompleteDoer = new StepCompleteDoer(this);
        try {
            soundPool = new SoundPool.Builder().setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
            okSound = soundPool.load(getAssets().openFd("pryes.mp3"), 1);
            errorSound = soundPool.load(getAssets().openFd("prno.mp3"), 1);
            passSound = soundPool.load(getAssets().openFd("pz_pass.mp3"), 1);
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
            buildPages(((Ans4Stepmodel) response).getRlt_data());
            showPages();
        }
    }

    public final void buildPages(List<Stepmodelinfo> models) {
        Map<String, List<Stepmodelinfo>> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : models) {
            List<Stepmodelinfo> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(model);
        }
        for (Map.Entry<String, List<Stepmodelinfo>> entry : groups.entrySet()) {
            PuzzlePageBean page = new PuzzlePageBean();
            page.group = entry.getKey();
            Stepmodelinfo sentence = entry.getValue().get(0);
            for (Stepmodelinfo model : entry.getValue()) {
                if (model.getModel_text() != null && model.getModel_text().contains("#")) {
                    sentence = model;
                    break;
                }
            }
            page.pic = sentence.getModel_pic();
            page.audio = sentence.getModel_audio();
            page.wordItems.addAll(parseSentence(sentence.getModel_text() == null ? "" : sentence.getModel_text()));
            for (Stepmodelinfo model : entry.getValue()) {
                if (model != sentence) {
                    PuzzleItemBean card = new PuzzleItemBean();
                    card.type = IGxtConstants.PuzzleType.card;
                    card.text = model.getModel_text();
                    card.pic = model.getModel_pic();
                    card.audio = model.getModel_audio();
                    page.cardItems.add(card);
                }
            }
            pages.add(page);
        }
    }

    /**
     * "ab#c#d" gives the text "ab", the slot "c" and the text "d"; a line break ends a row.
     */
    public static List<PuzzleItemBean> parseSentence(String text) {
        List<PuzzleItemBean> items = new ArrayList<>();
        String[] lines = text.split(FragmentPuzzle.LINE_BREAK);
        for (String line : lines) {
            String[] parts = line.split("#", -1);
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].isEmpty()) {
                    continue;
                }
                PuzzleItemBean item = new PuzzleItemBean();
                // Odd parts lie between a pair of # marks.
                item.type = i % 2 == 1 ? IGxtConstants.PuzzleType.selector : IGxtConstants.PuzzleType.txt;
                item.text = parts[i];
                items.add(item);
            }
            if (!items.isEmpty()) {
                items.get(items.size() - 1).lineEnd = true;
            }
        }
        return items;
    }

    public final void showPages() {
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return FragmentPuzzle.newInstance(position, pages.get(position));
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        updatePageNumber();
    }

    public final void updatePageNumber() {
        binding.txt1.setText((binding.pager.getCurrentItem() + 1) + "/" + pages.size());
    }

    /**
     * A page is solved: the next page, or the pass panel after the last.
     */
    public void recordAnswer(String group) {
        if (!doneGroups.contains(group)) {
            doneGroups.add(group);
        }
        int next = binding.pager.getCurrentItem() + 1;
        if (next < pages.size()) {
            binding.pager.setCurrentItem(next);
            updatePageNumber();
        } else {
            showPass();
        }
    }

    public final void showPass() {
        stepCompleteDoer.init();
        binding.layPassBg.setVisibility(View.VISIBLE);
        try {
            binding.img3.setImageDrawable(new GifDrawable(getResources(), R.drawable.puzzle_ani3));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        play(passSound);
    }

    public final void restart() {
        doneGroups.clear();
        binding.layPassBg.setVisibility(View.GONE);
        showPages();
    }

    public void playOkSound() {
        play(okSound);
    }

    public void playErrorSound() {
        play(errorSound);
    }

    public final void play(int sound) {
        if (soundPool != null) {
            soundPool.play(sound, 1, 1, 0, 0, 1F);
        }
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
