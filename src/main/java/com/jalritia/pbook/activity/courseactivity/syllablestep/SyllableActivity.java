/*
 * Runs a paged syllable exercise. Once the presenter delivers the step model, showPages builds one
 * view per page, puts the views in a ViewPager and plays each page's song as it is selected. Each
 * page keeps its state in its DataBean's objMap: DA_RLT_OK_NUM counts the blanks filled so far,
 * and DA_HOMEWORK_RLT holds its result. A wrong pick sets that result to RLT_NO, and onPageDone
 * turns a result still at RLT_INIT into RLT_OK. After the last page, submitHomework sends the
 * count of right pages and opens SyllableRltActivity; play keeps at most one MediaPlayer alive in
 * player.
 */
package com.jalritia.pbook.activity.courseactivity.syllablestep;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.activity.syllable.SyllableItemBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.databinding.ActivitySylableBinding;
import com.jalritia.pbook.databinding.FragmentSyllableBinding;

import java.util.ArrayList;
import java.util.List;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;
import app.helper.AppUtils;
import callback.SyllableConstants;
import callback.SyllablePresenter;
import callback.SyllableUI;

/**
 * Syllable step (type 24): one page a step model, its picture, its sentence with the bracketed
 * words left blank and its syllables to pick. A page is right when its blanks are filled with no
 * wrong pick; after the last page the right count is submitted and the result shown.
 */
public class SyllableActivity extends MvpBaseActivity implements SyllableConstants, StepInfoProvider {

    public ActivitySylableBinding binding;
    public DataBean currentData = new DataBean();
    public SyllableUI bottomBar;
    public SyllablePresenter dataPresenter;
    public StepCompleteDoer stepCompleteDoer;
    /**
     * Built by the presenter; index i here, index i in pageViews and pager position i all refer to
     * the same page.
     */
    public List<DataBean> pages = new ArrayList<>();
    /**
     * Filled in the same order as pages, so buildPage takes its page's index from this list's size
     * before the page is added.
     */
    public final List<FragmentSyllableBinding> pageViews = new ArrayList<>();
    /**
     * Main-thread handler for the one-second page advance and for deferred onEnd callbacks;
     * onDestroy clears it, so nothing runs after the activity is gone.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one clip loaded or playing, or null; play releases it before making a new one.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySylableBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.image.setOnClickListener(v -> finish());
        stepCompleteDoer = new StepCompleteDoer(this);
        bottomBar = new SyllableUI(this);
        // Ties the bar's txt1 to DA_PAGEMARK, the key onPageSelected writes its "n/total" text
        // under.
        bottomBar.getUiBinder(UiTxt.txt1).dataBinding(DA_PAGEMARK).description("页码");
        dataPresenter = new SyllablePresenter(this);
        // getStepInfo reads the "stepinfo" intent extra; the training-step submit is skipped when
        // that extra is absent.
        if (getStepInfo() != null) {
            new TrainingStepCompleter(this, getStepInfo()).submitTrainingStep();
        }
        // Pages are built only when the presenter answers with the step model, so the pager stays
        // empty until then.
        dataPresenter.onDataRequested(DA_STEP_MODEL, (suc, value) -> showPages((Ans4Stepmodel) value));
    }

    public final void showPages(Ans4Stepmodel model) {
        dataPresenter.putData(DA_STEP_MODEL, model);
        dataPresenter.buildPages(model);
        List<DataBean> built = dataPresenter.getData(DA_PAGE_LIST);
        // When buildPages leaves no page list, nothing is shown and pages keeps its empty list.
        if (built == null) {
            return;
        }
        pages = built;
        // Pages are built in order, so each page's index equals pageViews.size() at the moment it
        // is built.
        for (DataBean page : pages) {
            pageViews.add(buildPage(page));
        }
        // The adapter hands out the prebuilt page roots and never inflates; destroyItem only
        // detaches a root, so a page keeps its filled sentence when paged out of range and back.
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = pageViews.get(position).getRoot();
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The page mark is 1-based: position 2 of 5 pages shows "3/5".
                dataPresenter.putData(DA_PAGEMARK, (position + 1) + "/" + pages.size());
                playSong(position);
            }
        });
        // Setting the adapter does not fire onPageSelected for the first page, so its song is
        // started here.
        if (!pages.isEmpty()) {
            playSong(0);
        }
    }

    public final FragmentSyllableBinding buildPage(DataBean page) {
        // Inflated against the pager for its layout params but not attached; instantiateItem
        // attaches the root later.
        FragmentSyllableBinding views = FragmentSyllableBinding.inflate(getLayoutInflater(), binding.pager, false);
        // The page's own txt1 would shadow the page mark, which the UI finds by that id.
        views.txt1Text.setId(View.NO_ID);
        AppUtils.loadImageWithTypes(this, views.img2, (String) page.objMap.get(DA_SYLLABLE_PIC));
        // Read before this page is added to pageViews, so it is this page's index in both lists
        // and in the pager.
        int position = pageViews.size();
        views.img3.setOnClickListener(v -> playSong(position));
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.HORIZONTAL);
        views.c2Layout.addView(options);
        // Each option reports its page index, so onSyllableClick can drop picks made on a page
        // that is not the current one.
        List<SyllableItemBean> syllables = (List<SyllableItemBean>) page.objMap.get(DA_SYLLABLE_SYLLABLE_LIST);
        for (SyllableItemBean syllable : syllables) {
            TextView option = new TextView(this);
            option.setText(syllable.getWord());
            option.setPadding(24, 12, 24, 12);
            option.setOnClickListener(v -> onSyllableClick(position, syllable));
            options.addView(option);
        }
        // A new page starts with every blank open.
        page.objMap.put(DA_RLT_OK_NUM, 0);
        showSentence(page, views);
        return views;
    }

    /** The sentence with its target words: the filled ones coloured, the others blank. */
    public final void showSentence(DataBean page, FragmentSyllableBinding views) {
        int filled = (Integer) page.objMap.get(DA_RLT_OK_NUM);
        SpannableStringBuilder text = new SpannableStringBuilder();
        // Counts target words in sentence order: the first `filled` targets are shown in red and
        // the rest as "____". For example, three targets with filled 1 give the red first target,
        // then two blanks, with the non-target words between them unchanged.
        int target = 0;
        for (SyllableItemBean word : (List<SyllableItemBean>) page.objMap.get(DA_SYLLABLE_WORD_LIST)) {
            if (!word.isFiltered()) {
                text.append(word.getWord());
            } else if (target++ < filled) {
                int start = text.length();
                text.append(word.getWord());
                text.setSpan(new ForegroundColorSpan(Color.RED), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                text.append("____");
            }
        }
        views.c3Text.setText(text);
    }

    /**
     * Collects the filtered words in sentence order, so get(k) is the word that blank k expects.
     */
    public final List<SyllableItemBean> targets(DataBean page) {
        List<SyllableItemBean> result = new ArrayList<>();
        for (SyllableItemBean word : (List<SyllableItemBean>) page.objMap.get(DA_SYLLABLE_WORD_LIST)) {
            if (word.isFiltered()) {
                result.add(word);
            }
        }
        return result;
    }

    /** A pick fills the next blank when it is that word; else the page counts as wrong. */
    public void onSyllableClick(int position, SyllableItemBean syllable) {
        // The options of neighbouring pages stay live in the pager, so only picks on the page
        // being shown count.
        if (position != binding.pager.getCurrentItem()) {
            return;
        }
        DataBean page = pages.get(position);
        List<SyllableItemBean> targets = targets(page);
        int filled = (Integer) page.objMap.get(DA_RLT_OK_NUM);
        // Once every blank is filled, further picks are ignored.
        if (filled >= targets.size()) {
            return;
        }
        // The pick's sound plays and its word shows in c4Text whether or not it is right.
        play(syllable.getSong(), null);
        pageViews.get(position).c4Text.setText(syllable.getWord());
        // The comparison trims both words and ignores case, so " cat" matches "Cat". A wrong pick
        // marks the page RLT_NO but leaves the blank open, so the page can still be finished.
        if (!targets.get(filled).getWord().trim().equalsIgnoreCase(syllable.getWord().trim())) {
            page.objMap.put(DA_HOMEWORK_RLT, RLT_NO);
            return;
        }
        page.objMap.put(DA_RLT_OK_NUM, filled + 1);
        showSentence(page, pageViews.get(position));
        // Filling the last blank ends the page.
        if (filled + 1 == targets.size()) {
            onPageDone(position);
        }
    }

    public final void onPageDone(int position) {
        DataBean page = pages.get(position);
        // Only a page still at RLT_INIT becomes RLT_OK; a page marked RLT_NO by an earlier wrong
        // pick stays wrong.
        if (RLT_INIT.equals(page.objMap.get(DA_HOMEWORK_RLT))) {
            page.objMap.put(DA_HOMEWORK_RLT, RLT_OK);
        }
        // After one second, the pager moves to the next page, whose onPageSelected plays its song;
        // after the last page, the result is submitted instead.
        handler.postDelayed(() -> {
            if (position + 1 < pages.size()) {
                binding.pager.setCurrentItem(position + 1);
            } else {
                submitHomework();
            }
        }, 1000);
    }

    /** The page's song; a page with nothing to fill is done when its song ends. */
    public final void playSong(int position) {
        DataBean page = pages.get(position);
        boolean nothingToFill = targets(page).isEmpty();
        // When the page has no blanks, the end of its song (or a playback error, or a blank url)
        // finishes the page; otherwise the song just plays.
        play((String) page.objMap.get(DA_SYLLABLE_SONG), nothingToFill ? () -> onPageDone(position) : null);
    }

    /**
     * Releases any previous clip, then plays url. onEnd, if given, runs once when playback
     * completes, fails, or cannot start, and a blank url counts as not starting.
     */
    public final void play(String url, Runnable onEnd) {
        stopAudio();
        if (AppUtils.isBlank(url)) {
            if (onEnd != null) {
                // Posted rather than run at once, so the caller returns before onEnd moves the
                // pager.
                handler.post(onEnd);
            }
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(url);
            // prepareAsync loads the url off the main thread, and playback starts only once
            // preparation is done.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                stopAudio();
                if (onEnd != null) {
                    onEnd.run();
                }
            });
            player.setOnErrorListener((mp, what, extra) -> {
                stopAudio();
                if (onEnd != null) {
                    onEnd.run();
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and onEnd runs only once.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            AppUtils.logException(e);
            stopAudio();
            if (onEnd != null) {
                handler.post(onEnd);
            }
        }
    }

    public final void stopAudio() {
        // Releases and clears the player; with no player, the call does nothing.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Counts RLT_OK pages, stores both totals in the presenter and sends the score as
     * step_properties joined to the count by ":", e.g. "p:4" for properties "p" and 4 right pages.
     */
    public final void submitHomework() {
        int okNum = 0;
        for (DataBean page : pages) {
            if (RLT_OK.equals(page.objMap.get(DA_HOMEWORK_RLT))) {
                okNum++;
            }
        }
        dataPresenter.putData(DA_RLT_ALL_NUM, pages.size());
        dataPresenter.putData(DA_RLT_OK_NUM, okNum);
        Stepinfo stepInfo = getStepInfo();
        Ask4submithomework ask = new Ask4submithomework();
        ask.setCourse_id(stepInfo.getCourse_id());
        ask.setStep_id(stepInfo.getStep_id());
        ask.setStep_properties_scores(stepInfo.getStep_properties() + ":" + okNum);
        final int submitted = okNum;
        // On success, the result screen gets the page count and the right count, and this activity
        // closes; on error, only a toast shows and the user stays on this screen.
        AppUtils.appSettings.requestEncryptedDefault(ask, (requestCode, response, error, addParam) -> {
            if (error != null) {
                AppUtils.showToast(error.msg);
                return;
            }
            WordMemResultBean result = new WordMemResultBean();
            result.allNum = pages.size();
            result.yesNum = submitted;
            result.m_stepinfo = stepInfo;
            SyllableRltActivity.start(SyllableActivity.this, result);
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume marks the step started and each pause marks it done, so the two calls pair
        // up over every visible stretch.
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
        // Drops any pending page advance and any deferred onEnd, so neither touches the pager or
        // submits after destroy.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public Stepinfo getStepInfo() {
        return (Stepinfo) getIntent().getSerializableExtra("stepinfo");
    }
}
