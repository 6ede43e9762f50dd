/*
 * Builds SolraVanBean pages from the step's models, shows them through SolraVanAdapter, and tracks
 * which pager positions are solved. The arrows follow the pager: back past the first page, forward
 * only from a solved page. updateArrows runs on every page change and every solve. Each solve
 * moves the pager on, and once every position is solved the pass panel and its close button
 * appear. AudioBtnManager is registered while the activity is in front and stops the fragments'
 * channel when the activity is destroyed.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.adapter.indexapt.SolraVanAdapter;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.solravan.SolraVanBean;
import com.jalritia.pbook.bean.course.solravan.SolraVanItemBean;
import com.jalritia.pbook.databinding.ActivitySolravanLayoutBinding;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util3.StringUtils;

/**
 * Drag-to-match step (type 15): one SolraVanFragment page a model group. In a group the first
 * model is the page (background picture, page audio); then each model without model_validity
 * starts a row (the prompt), and the models after it with a validity are its options ("1" is the
 * match). Pages open one after another as they are solved; after the last the pass panel shows.
 */
public class SolraVanActivity extends ExerciseStepActivity {

    public ActivitySolravanLayoutBinding binding;
    public AudioBtnManager audioBtnManager;
    /**
     * Pager positions match this list, which holds only groups that had a prompt.
     */
    public final List<SolraVanBean> pages = new ArrayList<>();
    /**
     * Solved pager positions, each held once, so its size counts the solved pages.
     */
    public final List<Integer> solvedPages = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySolravanLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Swipes would fight the drags on the page; the arrows turn the pages.
        binding.pager.setNoScroll(true);
        // The pass panel and its button come up after the last page.
        binding.allflag.setVisibility(View.GONE);
        binding.centersu.setVisibility(View.GONE);
        binding.closesu.setOnClickListener(v -> finish());
        binding.centersu.setOnClickListener(v -> finish());
        // Each arrow moves the pager one page; updateArrows hides the ones that do not apply.
        binding.leftsu.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() - 1));
        binding.rightsu.setOnClickListener(v -> binding.pager.setCurrentItem(binding.pager.getCurrentItem() + 1));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        // With no pages yet, both arrows hide: the position is 0, and 0 < -1 fails.
        updateArrows();
        audioBtnManager = new AudioBtnManager(this);
        startStep("pryes.mp3", "prno.mp3", "pz_pass.mp3");
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        // Pages are built before the adapter is made, and updateArrows runs again now that the
        // page count is known.
        buildPages(models);
        binding.pager.setAdapter(new SolraVanAdapter(pages, getSupportFragmentManager()));
        updateArrows();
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
            List<Stepmodelinfo> group = entry.getValue();
            SolraVanBean page = new SolraVanBean();
            page.group = entry.getKey();
            // The first model only sets the page's picture and audio; rows start at index 1.
            page.pic = group.get(0).getModel_pic();
            page.audio = group.get(0).getModel_audio();
            for (int i = 1; i < group.size(); i++) {
                Stepmodelinfo model = group.get(i);
                SolraVanItemBean item = new SolraVanItemBean();
                item.text = model.getModel_text();
                item.pic = model.getModel_pic();
                item.audio = model.getModel_audio();
                // prompts and options grow together, so options.get(k) holds the choices for
                // prompts.get(k).
                if (StringUtils.isEmpty(model.getModel_validity())) {
                    page.prompts.add(item);
                    page.options.add(new ArrayList<>());
                } else if (!page.prompts.isEmpty()) {
                    // Only the exact "1" is right; any other non-empty validity marks a wrong
                    // option.
                    item.right = "1".equals(model.getModel_validity());
                    page.options.get(page.options.size() - 1).add(item);
                }
            }
            // A group with no prompt makes no page, so pager positions skip it.
            if (!page.prompts.isEmpty()) {
                pages.add(page);
            }
        }
    }

    /** Back is open past the first page; forward only once the shown page is solved. */
    public final void updateArrows() {
        int current = binding.pager.getCurrentItem();
        binding.leftsu.setVisibility(current > 0 ? View.VISIBLE : View.INVISIBLE);
        // For example, with 3 pages on position 1, back shows, and forward shows once 1 is in
        // solvedPages; on position 2, forward never shows.
        binding.rightsu.setVisibility(current < pages.size() - 1 && solvedPages.contains(current)
                ? View.VISIBLE : View.INVISIBLE);
    }

    /** A page's rows are all linked: on to the next page, or the pass panel after the last. */
    public void onPageSolved(int position) {
        if (!solvedPages.contains(position)) {
            solvedPages.add(position);
        }
        // Compares counts, so the pass panel opens on the final solve in any order. Solving the
        // last position while earlier ones are still open leaves the pager where it is.
        if (solvedPages.size() >= pages.size()) {
            showPass();
        } else if (position + 1 < pages.size()) {
            binding.pager.setCurrentItem(position + 1);
        }
        // Needed even without a page change, since the current page may just have become solved
        // and onPageSelected would not run.
        updateArrows();
    }

    public final void showPass() {
        stepCompleteDoer.init();
        binding.allflag.setVisibility(View.VISIBLE);
        binding.centersu.setVisibility(View.VISIBLE);
        playSound(2);
    }

    public void playOkSound() {
        playSound(0);
    }

    public void playErrorSound() {
        playSound(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so it listens only while the
        // activity is in front.
        audioBtnManager.register();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioBtnManager.unregister();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops whatever plays on the fragments' audio channel, so the sound does not outlive the
        // screen.
        audioBtnManager.stopIfPlaying(SolraVanFragment.AUDIO_CHANNEL);
    }
}
