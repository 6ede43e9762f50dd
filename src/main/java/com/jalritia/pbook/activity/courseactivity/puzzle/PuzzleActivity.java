/*
 * Turns the step's models into puzzle pages and runs them in a pager. onStepModels groups the
 * models by model group and picks each group's sentence. parseSentence splits that sentence into
 * texts and slots, and the group's other models become cards. showPages then hands each
 * PuzzlePageBean to a FragmentPuzzle. A solved page calls recordAnswer, which turns the pager to
 * the next page or opens the pass panel; the panel's restart clears doneGroups and sets a fresh
 * adapter over the same pages. Sound indexes 0, 1 and 2 serve right, wrong and pass.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.puzzle2.FragmentPuzzle;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityPuzzleLayoutBinding;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Picture puzzle step (type 20): one FragmentPuzzle page a model group. In a group the model whose
 * text holds #answer# marks is the sentence (its picture and audio are the page's; "\r\n" breaks
 * its rows), every other model is a card, matched to the slot of the same text. After the last
 * page the pass panel offers OK (step done) or a restart.
 */
public class PuzzleActivity extends ExerciseStepActivity {

    /**
     * Set in onCreate, and every other method reaches the views through it, so none of them may
     * run before onCreate.
     */
    public ActivityPuzzleLayoutBinding binding;
    /**
     * Filled by buildPages and read by the adapter and the page counter; restart reuses it as it
     * is.
     */
    public final List<PuzzlePageBean> pages = new ArrayList<>();
    /**
     * Groups whose page was solved, each held once; restart empties it.
     */
    public final List<String> doneGroups = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPuzzleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layPassBg.setVisibility(View.GONE);
        binding.img1.setOnClickListener(v -> finish());
        binding.passOk.setOnClickListener(v -> finish());
        binding.passRestart.setOnClickListener(v -> restart());
        startStep("pryes.mp3", "prno.mp3", "pz_pass.mp3");
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        buildPages(models);
        showPages();
    }

    public final void buildPages(List<Stepmodelinfo> models) {
        // LinkedHashMap keeps groups in the order of their first model. For example, models in
        // groups A, B, A give pages A then B, with both A models on page A.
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
            // If no model in the group holds a '#', the first model stands as the sentence, and
            // its text then parses to plain text with no slots.
            Stepmodelinfo sentence = entry.getValue().get(0);
            for (Stepmodelinfo model : entry.getValue()) {
                // Any '#' picks the model; the first such model in the group wins, and later ones
                // become cards.
                if (model.getModel_text() != null && model.getModel_text().contains("#")) {
                    sentence = model;
                    break;
                }
            }
            page.pic = sentence.getModel_pic();
            page.audio = sentence.getModel_audio();
            // A null text parses as an empty string, which gives a page with no word items.
            page.wordItems.addAll(parseSentence(sentence.getModel_text() == null ? "" : sentence.getModel_text()));
            for (Stepmodelinfo model : entry.getValue()) {
                // Compared by identity, so only the one sentence model is left out of the cards,
                // even if another model has equal fields.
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
        // split takes the break as a regular expression; a line with no '#' becomes one text item.
        String[] lines = text.split(FragmentPuzzle.LINE_BREAK);
        for (String line : lines) {
            // Limit -1 keeps trailing empty parts, and parity counts from the line's start. For
            // example, "#c#d" gives "", "c", "d", so "c" sits at odd index 1 and becomes a slot.
            String[] parts = line.split("#", -1);
            for (int i = 0; i < parts.length; i++) {
                // Empty parts come from a leading '#' or two marks side by side; they make no item
                // but still count toward the odd and even order.
                if (parts[i].isEmpty()) {
                    continue;
                }
                PuzzleItemBean item = new PuzzleItemBean();
                // Odd parts lie between a pair of # marks.
                item.type = i % 2 == 1 ? IGxtConstants.PuzzleType.selector : IGxtConstants.PuzzleType.txt;
                item.text = parts[i];
                items.add(item);
            }
            // Marks the last item produced so far; a line that adds no item marks the previous
            // line's last item again.
            if (!items.isEmpty()) {
                items.get(items.size() - 1).lineEnd = true;
            }
        }
        return items;
    }

    public final void showPages() {
        // A new adapter on each call, so restart rebuilds every fragment from pages; position
        // indexes pages directly.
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
        // Shows the one-based position; for example, item 0 of 3 pages reads "1/3".
        binding.txt1.setText((binding.pager.getCurrentItem() + 1) + "/" + pages.size());
    }

    /**
     * A page is solved: the next page, or the pass panel after the last.
     */
    public void recordAnswer(String group) {
        // The contains check keeps a group from being counted twice when a page reports again.
        if (!doneGroups.contains(group)) {
            doneGroups.add(group);
        }
        // The next page comes from the pager's position, not from doneGroups. On item 2 of 3
        // pages, next is 3 and the pass panel opens.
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
        // A GIF that fails to load is only logged; the panel and the pass sound still come.
        try {
            binding.img3.setImageDrawable(new GifDrawable(getResources(), R.drawable.puzzle_ani3));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        playSound(2);
    }

    public final void restart() {
        // Only the solved groups and the panel reset; pages stays as built, so the same puzzles
        // return.
        doneGroups.clear();
        binding.layPassBg.setVisibility(View.GONE);
        showPages();
    }

    public void playOkSound() {
        playSound(0);
    }

    public void playErrorSound() {
        playSound(1);
    }

}
