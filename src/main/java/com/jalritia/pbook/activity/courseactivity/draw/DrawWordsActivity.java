/*
 * Runs a word-tracing exercise. startStep leads to onStepModels, which builds one fragment and one
 * apple view for each model and pages the fragments in a ViewPager. After every stroke or wipe,
 * the fragments call updateApples, which asks each fragment's isDrawn to pick a red or grey apple.
 * Tapping the right arrow past the last page opens the end card, which marks the step done.
 * Restart on the end card wipes every page and goes back to the first page, and OK returns
 * RESULT_OK.
 */
package com.jalritia.pbook.activity.courseactivity.draw;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivityDrawWordsBinding;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;
import pl.droidsonroids.gif.GifDrawable;

/**
 * Word-tracing step (type 29): one DrawWordsFragment a model, turned with the arrows; an apple a
 * page turns red once the page is written on. After the last page the step is finished and the
 * end card offers to start over or to leave.
 */
public class DrawWordsActivity extends ExerciseStepActivity {

    public ActivityDrawWordsBinding binding;
    /**
     * Fragments and the apple children of llApple are added together, one of each per model, so
     * index i in both refers to the same page.
     */
    public final List<DrawWordsFragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDrawWordsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rlEnd.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> finish());
        // On page 0 the target is -1, which ViewPager clamps to 0; updateArrows hides this arrow
        // there anyway.
        binding.ivLeft.setOnClickListener(v -> binding.vp.setCurrentItem(binding.vp.getCurrentItem() - 1));
        binding.ivRight.setOnClickListener(v -> {
            // Example with three pages: from page 2, next is 3, which is not below 3, so the end
            // card shows instead of a turn; with no pages, nothing happens.
            int next = binding.vp.getCurrentItem() + 1;
            if (next < fragments.size()) {
                binding.vp.setCurrentItem(next);
            } else if (!fragments.isEmpty()) {
                showEnd();
            }
        });
        binding.passRestart.setOnClickListener(v -> {
            binding.rlEnd.setVisibility(View.GONE);
            // The offscreen limit keeps every fragment's view alive, so each clear reaches a live
            // canvas; a fragment with no view skips its wipe.
            for (DrawWordsFragment fragment : fragments) {
                fragment.clear();
            }
            binding.vp.setCurrentItem(0);
        });
        binding.passOk.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        // The binding must exist before this, because onStepModels fills llApple and vp.
        startStep();
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        for (Stepmodelinfo model : models) {
            // The apple views get no image here; updateApples below gives each one its grey or red
            // picture.
            fragments.add(DrawWordsFragment.newInstance(model.getModel_pic()));
            ImageView apple = new ImageView(this);
            binding.llApple.addView(apple);
        }
        // Every page is kept alive, so its strokes stay while the learner turns pages.
        binding.vp.setOffscreenPageLimit(Math.max(1, fragments.size()));
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Turning pages only refreshes the arrows; the apples change through the fragments'
        // callbacks.
        binding.vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateArrows();
            }
        });
        // Called directly once, because onPageSelected does not fire for the first page.
        updateArrows();
        updateApples();
    }

    public final void updateArrows() {
        binding.ivLeft.setVisibility(binding.vp.getCurrentItem() > 0 ? View.VISIBLE : View.INVISIBLE);
        // The right arrow stays visible on the last page, since tapping it there is how the end
        // card is reached.
        binding.ivRight.setVisibility(fragments.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    public void updateApples() {
        // A fragment whose view is not created yet reports isDrawn false, so its apple starts
        // grey.
        for (int i = 0; i < fragments.size() && i < binding.llApple.getChildCount(); i++) {
            ((ImageView) binding.llApple.getChildAt(i)).setImageResource(
                    fragments.get(i).isDrawn() ? R.drawable.icon_red_apple1 : R.drawable.icon_gray_apple1);
        }
    }

    /** The end card; the step counts as done from here. */
    public final void showEnd() {
        binding.rlEnd.setVisibility(View.VISIBLE);
        try {
            binding.img3.setImageDrawable(new GifDrawable(getResources(), R.drawable.qa_rlt_gg));
        } catch (Exception | LinkageError e) {
            // Without the gif decoder the card shows without its animation.
            ErrorLogger.logException(e);
        }
        // Runs each time the end card opens, including after a restart, so the step is marked done
        // again on every pass through the last page.
        stepCompleteDoer.init();
    }
}
