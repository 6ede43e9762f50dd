/*
 * Serves a fixed list of exercise fragments to a ViewPager, one page for each fragment in list
 * order.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseBaseFragment;

import java.util.List;

/**
 * The exercise pages of a teaching flow; every page is kept, so getItem gives the live fragment.
 */
public class ExercisePagerAdapter extends FragmentPagerAdapter {
    /**
     * getItem returns these same instances, so the list needs a fragment for every index below
     * getCount.
     */
    public List<ExerciseBaseFragment> fragments;

    public ExercisePagerAdapter(List<ExerciseBaseFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public ExerciseBaseFragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
