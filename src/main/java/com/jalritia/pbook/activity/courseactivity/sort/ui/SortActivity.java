/*
 * Runs a sorting step as a pager of SortFragment questions, one for each model group. onStepModels
 * turns each group's texts and pictures into a question; each fragment then reports every submit
 * through onSortWrong or onSortRight. Those two share answeredWrong to count only the questions
 * ordered right at the first try, and after the last question the score is submitted with type
 * "37".
 */
package com.jalritia.pbook.activity.courseactivity.sort.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.ExerciseStepActivity;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.databinding.ActivitySortBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.helper.AppUtils;

/**
 * Sorting step (type 37): one SortFragment a model group, the group's models being its items in
 * the right order. Questions put in order at the first try are counted and submitted at the end.
 */
public class SortActivity extends ExerciseStepActivity {

    public ActivitySortBinding binding;
    public final List<SortFragment> fragments = new ArrayList<>();
    /**
     * Set by a wrong submit and cleared by the next right one, so a question is counted only when
     * it is right at the first try.
     */
    public boolean answeredWrong = false;
    /**
     * Main-thread handler for the delayed page turn; onDestroy clears it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySortBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showComplete(View.GONE);
        startStep("excellent.mp3", "reply_error.mp3");
    }

    @Override
    public void onStepModels(List<Stepmodelinfo> models) {
        // Each group's model order is taken as the right order of its items, and texts and pics
        // stay aligned by index.
        Map<String, List<Stepmodelinfo>> groups = groupModels(models);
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

    public final void showComplete(int visibility) {
        binding.rlComplete.setVisibility(visibility);
        binding.ivMb.setVisibility(visibility);
        binding.ivCompleted.setVisibility(visibility);
    }

    public void onSortWrong() {
        playSound(1);
        answeredWrong = true;
    }

    /**
     * A right order: the next question a second later, or the completed sign and the submit after
     * the last.
     */
    public void onSortRight() {
        // Example with three questions: right at once, then wrong followed by right, then right at
        // once gives correctCount 2 and submitScore(3, "37").
        playSound(0);
        if (!answeredWrong) {
            correctCount++;
        }
        answeredWrong = false;
        // The one-second delay lets the sound and the numbers shown by submit be seen before the
        // page turns; the current index is read only when the delay ends.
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
        // The total passed in is the number of questions; the right ones have already been counted
        // in correctCount.
        submitScore(fragments.size(), "37");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a pending page turn or submit so it does not run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
