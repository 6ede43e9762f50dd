/*
 * Runs a word memory step from its step models to the submitted score. onStepModels builds the
 * pages and fragments in step, and from then on each page change calls startPage. startPage plays
 * a learn page's word and moves on, or asks a test page's words in the fragment's shuffled order.
 * onPadPicked scores taps into statis, and after the last page submitHomework sends the count of
 * first-try hits, whose answer reaches openResult. All delayed steps run on one main-thread
 * handler that is cleared when a page starts and when the activity ends, and one MediaPlayer at a
 * time plays the words.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt.WordMemResultActivity;
import com.jalritia.pbook.bean.activity.wordmem.PadViewer;
import com.jalritia.pbook.bean.activity.wordmem.WordMemGroup1Bean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemGroup2Bean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemPageBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemRltStatisBean;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityWordmemLayoutBinding;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;

/**
 * Word memory step (type 22). The step models are grouped by model_group; each word of a group
 * gets a learn page (picture, text, audio), then the group gets a test page of up to six picture
 * pads: each word is played in random order and the learner taps its picture. Words picked right
 * at the first try are counted, submitted, and shown on WordMemResultActivity.
 */
public class WordMemoryActivity extends ExerciseStepActivity implements IGxtConstants {

    public ActivityWordmemLayoutBinding binding;
    /**
     * pages and fragments run in parallel: entry i of each is pager page i.
     */
    public final List<WordMemPageBean> pages = new ArrayList<>();
    public final List<WordMemFragment> fragments = new ArrayList<>();
    /** One entry a word, by its text. */
    public final Map<String, WordMemRltStatisBean> statis = new LinkedHashMap<>();
    /**
     * Carries every delayed step: the next page, a replay, and hiding a no mark.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The one player in use, or null. playAudio replaces it and stopAudio releases it.
     */
    public MediaPlayer player;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWordmemLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setNoScroll(true);
        binding.image1.setImageResource(R.drawable.wmem2);
        // The image1 button repeats the current word.
        binding.image1.setOnClickListener(v -> replayCurrent());
        startStep("excellent.mp3", "wmem_no.mp3", "wmem_ready.mp3");
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        // Everything is built first, so that showPages finds complete lists.
        buildPages(models);
        showPages();
    }

    /** Learn pages come before each group's test pages; SimpleWordMemActivity has none. */
    public boolean withLearnPages() {
        return true;
    }

    public final void buildPages(List<Stepmodelinfo> models) {
        // The LinkedHashMap keeps groups in the order their first model appears, so the pages
        // follow the model list.
        Map<String, List<WordMemGroup1Bean>> groups = new LinkedHashMap<>();
        for (Stepmodelinfo model : models) {
            WordMemGroup1Bean item = new WordMemGroup1Bean();
            item.txt = model.getModel_text();
            item.url = model.getModel_audio();
            // A value like "a,b" gives two pictures; drawLearnPage and the helper show only the
            // first.
            item.piclist = TextUtils.isEmpty(model.getModel_pic()) ? new ArrayList<>()
                    : Arrays.asList(model.getModel_pic().split(","));
            List<WordMemGroup1Bean> group = groups.get(model.getModel_group());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getModel_group(), group);
            }
            group.add(item);
            // Words with the same text share one statis entry, because a later word's bean
            // replaces the earlier one. The total therefore counts distinct texts.
            WordMemRltStatisBean stat = new WordMemRltStatisBean();
            stat.txt = item.txt;
            statis.put(item.txt, stat);
        }
        // Example: a group of eight words gives eight learn pages, then one test page with words 0
        // to 5 and one with words 6 and 7.
        for (List<WordMemGroup1Bean> group : groups.values()) {
            if (withLearnPages()) {
                for (WordMemGroup1Bean item : group) {
                    WordMemPageBean page = new WordMemPageBean();
                    page.type = "1";
                    page.group1Bean = item;
                    addPage(page);
                }
            }
            // A test page holds six pads at most.
            for (int from = 0; from < group.size(); from += 6) {
                WordMemPageBean page = new WordMemPageBean();
                page.type = "2";
                page.group2Bean = new WordMemGroup2Bean();
                // Copied into a new list so the page does not keep a view into the group list.
                page.group2Bean.itemList = new ArrayList<>(group.subList(from, Math.min(from + 6, group.size())));
                addPage(page);
            }
        }
    }

    private void addPage(WordMemPageBean page) {
        // Set before the add, so pagePos equals the page's index in pages and fragments.
        page.pagePos = pages.size();
        pages.add(page);
        fragments.add(WordMemFragment.newInstance(page));
    }

    public final void showPages() {
        // The adapter always hands out the fragments built in buildPages instead of creating new
        // ones.
        binding.pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change starts that page, which cancels whatever the previous page had
                // pending.
                startPage();
            }
        });
        // The first page's views exist only after the pager's first layout.
        handler.post(this::startPage);
    }

    public final WordMemFragment currentFragment() {
        int current = binding.pager.getCurrentItem();
        // Null when there are no pages, for example with no models.
        return current < fragments.size() ? fragments.get(current) : null;
    }

    /** A learn page plays its word and moves on when it ends; a test page asks its first word. */
    public final void startPage() {
        // Drops pending nextPage or replay calls left by the previous page, so they cannot act on
        // this one.
        handler.removeCallbacksAndMessages(null);
        WordMemFragment fragment = currentFragment();
        if (fragment == null) {
            return;
        }
        // Shows the position counting from 1, for example "3/10" on the third of ten pages.
        binding.text1.setText((binding.pager.getCurrentItem() + 1) + "/" + fragments.size());
        WordMemPageBean page = pages.get(binding.pager.getCurrentItem());
        if (page.group1Bean != null) {
            // The next page comes one second after the word ends. A word with no url or a failed
            // word also moves on after one second.
            playAudio(page.group1Bean.url, () -> handler.postDelayed(this::nextPage, 1000));
        } else {
            playSound(2);
            // The first word is played 1.5 seconds after the sound.
            handler.postDelayed(this::replayCurrent, 1500);
        }
    }

    /** The learn page's word, or the word asked on the test page, again. */
    public final void replayCurrent() {
        WordMemFragment fragment = currentFragment();
        if (fragment == null || fragment.page == null) {
            return;
        }
        if (fragment.page.group1Bean != null) {
            // A learn page plays its word again and still moves on when it ends.
            startPage();
            return;
        }
        WordMemGroup1Bean item = fragment.page.group1Bean != null ? fragment.page.group1Bean : fragment.askedItem();
        if (item != null) {
            // Plays the asked word without moving on. After the last word askedItem is null and
            // nothing plays.
            playAudio(item.url, null);
        }
    }

    /**
     * A tap on a test pad: the asked word's pad shows the yes mark and its speaker, and the next
     * word is asked (or the next page shown); another pad shows the no mark for a moment.
     */
    public void onPadPicked(WordMemFragment fragment, int pos) {
        WordMemGroup1Bean item = fragment.askedItem();
        // Null after the page's last word, so late taps do nothing.
        if (item == null) {
            return;
        }
        WordMemRltStatisBean stat = statis.get(item.txt);
        // Every tap while this word is asked is counted, wrong taps included.
        stat.trytimes++;
        PadViewer pad = fragment.helper.viewers.get(pos);
        // The right pad is the one at the asked place in the fragment's shuffled order.
        if (pos == fragment.order.get(fragment.asked)) {
            // The result is fixed at the first right tap only. Right at once gives yes; one wrong
            // tap followed by the right one gives trytimes 2 and therefore no.
            if (stat.rlt == WordMemRltType.init) {
                stat.rlt = stat.trytimes == 1 ? WordMemRltType.yes : WordMemRltType.no;
            }
            playSound(0);
            pad.rw_img.setImageResource(R.drawable.wmem_yes);
            pad.rw_img.setVisibility(View.VISIBLE);
            pad.song_img.setVisibility(View.VISIBLE);
            pad.song_img.setOnClickListener(v -> playAudio(item.url, null));
            // Moving asked on makes the fragment ignore this pad from now on and makes askedItem
            // return the next word.
            fragment.asked++;
            stopAudio();
            // One second later, the next word is asked or, after the last word, the next page is
            // shown.
            handler.postDelayed(fragment.askedItem() != null ? this::replayCurrent : this::nextPage, 1000);
        } else {
            playSound(1);
            pad.rw_img.setImageResource(R.drawable.wmem_no);
            pad.rw_img.setVisibility(View.VISIBLE);
            // The no mark hides again after 800 ms, and the pad stays open to more taps.
            handler.postDelayed(() -> pad.rw_img.setVisibility(View.INVISIBLE), 800);
        }
    }

    public final void nextPage() {
        int next = binding.pager.getCurrentItem() + 1;
        if (next < fragments.size()) {
            binding.pager.setCurrentItem(next);
        } else {
            submitHomework();
        }
    }

    /**
     * Counts the words whose result is yes, that is, right at the first tap. Words never answered
     * stay init and are not counted.
     */
    public final int yesCount() {
        int yes = 0;
        for (WordMemRltStatisBean stat : statis.values()) {
            if (stat.rlt == WordMemRltType.yes) {
                yes++;
            }
        }
        return yes;
    }

    public final void submitHomework() {
        stopAudio();
        correctCount = yesCount();
        // The total passed is the number of distinct word texts, and yesCount is stored in
        // correctCount before the call.
        submitScore(statis.size(), null);
    }

    @Override
    public void openResult(WordMemResultBean result, String stepType) {
        // Receives the step's result and opens the result screen with it.
        WordMemResultActivity.start(this, result);
    }

    /** Plays url; onDone runs when it ends or fails (at once when there is nothing to play). */
    public void playAudio(String url, @Nullable Runnable onDone) {
        // Releasing the old player first means only one word plays at a time. Because the old
        // player's listeners are released with it, the earlier call's onDone no longer runs.
        stopAudio();
        if (TextUtils.isEmpty(url)) {
            if (onDone != null) {
                onDone.run();
            }
            return;
        }
        try {
            player = new MediaPlayer();
            // An exception from setDataSource ends in the catch below, which still runs onDone so
            // that a learn page moves on.
            player.setDataSource(url);
            // Playback starts only when the asynchronous prepare finishes.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> {
                stopAudio();
                if (onDone != null) {
                    onDone.run();
                }
            });
            // Returning true marks the error as handled, so the completion listener does not run
            // onDone a second time.
            player.setOnErrorListener((mp, what, extra) -> {
                stopAudio();
                if (onDone != null) {
                    onDone.run();
                }
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            AppUtils.logException(e);
            stopAudio();
            if (onDone != null) {
                onDone.run();
            }
        }
    }

    public final void stopAudio() {
        if (player != null) {
            player.release();
            // Nulled so that a second stopAudio call does nothing.
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callbacks keeps a pending nextPage, and with it a submit, from running
        // after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        stopAudio();
    }
}
