/*
 * Supplies a ViewPager with fragments built ahead of time, returning the list entry for each
 * position and remembering it in fragmentCache under that position.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.VIFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoInteractivePagerAdapter extends FragmentStatePagerAdapter {

    public List<VIFragment> fragments = new ArrayList<>();
    /**
     * Filled only from getItem; a repeated request for a position overwrites the earlier entry
     * with the same fragment.
     */
    public Map<Integer, VIFragment> fragmentCache = new HashMap<>();

    public VideoInteractivePagerAdapter(List<VIFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        VIFragment fragment = fragments.get(position);
        fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
