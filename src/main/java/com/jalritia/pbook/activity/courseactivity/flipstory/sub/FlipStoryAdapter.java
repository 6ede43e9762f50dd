package com.jalritia.pbook.activity.courseactivity.flipstory.sub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.syllable.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every fragment it creates, keyed by position, so the activity can reach a page's fragment
 * from an audio callback.
 */
public class FlipStoryAdapter extends FragmentStatePagerAdapter {
    public List<DataBean> pages = new ArrayList<>();
    public Map<Integer, FragmentFlipStory> fragments = new HashMap<>();

    public FlipStoryAdapter(List<DataBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentFlipStory.newInstance(position, pages.get(position));
        // The entry is overwritten when a position is recreated, but it is never removed when the
        // fragment is destroyed.
        fragments.put(position, (FragmentFlipStory) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
