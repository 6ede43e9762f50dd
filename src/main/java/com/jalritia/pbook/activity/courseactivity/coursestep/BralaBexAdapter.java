/*
 * Feeds a ViewPager with one BralabexDiscFragment per bean, passing the page index and the bean at
 * that index.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.course.BralabexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages BralabexBean items, with one disc fragment per entry.
 */
public class BralaBexAdapter extends FragmentStatePagerAdapter {
    public List<BralabexBean> fragments = new ArrayList<>();

    public BralaBexAdapter(List<BralabexBean> data, FragmentManager fm) {
        super(fm);
        // The caller's list is kept by reference, so later changes to it show up in getCount and
        // getItem once the pager is notified.
        this.fragments = data;
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged discard and rebuild all pages
     * instead of reusing existing fragments.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        return BralabexDiscFragment.newInstance(arg0, fragments.get(arg0));
    }
}
