package com.jalritia.pbook.activity.courseactivity.bralevan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of the grouping course, one fragment per page bean.
 */
public class BraleVanPageAdapter extends FragmentStatePagerAdapter {

    public List<BraleVanPageBean> pageBeans = new ArrayList<>();
    /**
     * Filled only from getItem, which the pager calls when it creates a page. getFragment returns
     * null for pages not yet created, and a recreated page replaces the earlier entry.
     */
    public Map<Integer, BraleVanFragment> fragments = new HashMap<>();

    public BraleVanPageAdapter(List<BraleVanPageBean> pageBeans, FragmentManager fm) {
        super(fm);
        this.pageBeans = pageBeans;
    }

    public void releaseFragments() {
        if (fragments != null) {
            for (BraleVanFragment fragment : fragments.values()) {
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The page count and the beans come from the list given to the constructor.
        Fragment fragment = BraleVanFragment.newInstance(position, pageBeans.get(position));
        fragments.put(position, (BraleVanFragment) fragment);
        return fragment;
    }

    public BraleVanFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return pageBeans.size();
    }
}
