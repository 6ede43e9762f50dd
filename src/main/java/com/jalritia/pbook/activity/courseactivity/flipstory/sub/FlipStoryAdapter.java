/*
 * Pager adapter over the activity's page list that builds one FragmentFlipStory per position and
 * records the live instance at each position in fragments.
 */
package com.jalritia.pbook.activity.courseactivity.flipstory.sub;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.syllable.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the fragment instantiated at each position, so the activity can reach a page's fragment
 * from an audio callback.
 */
public class FlipStoryAdapter extends FragmentStatePagerAdapter {
    public List<DataBean> pages = new ArrayList<>();
    /**
     * Filled by getItem and instantiateItem and pruned by destroyItem, so a position has no entry
     * once its fragment is destroyed.
     */
    public Map<Integer, FragmentFlipStory> fragments = new HashMap<>();

    public FlipStoryAdapter(List<DataBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentFlipStory.newInstance(position, pages.get(position));
        fragments.put(position, (FragmentFlipStory) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // The base class can return a fragment it already holds without calling getItem, so the
        // map is refreshed here as well.
        if (item instanceof FragmentFlipStory) {
            fragments.put(position, (FragmentFlipStory) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the entry only if it still holds this same instance, so a newer fragment at that
        // position is not dropped.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // Reads the list the activity shares, so the count follows its clear and addAll once
        // notifyDataSetChanged is called.
        return pages.size();
    }
}
