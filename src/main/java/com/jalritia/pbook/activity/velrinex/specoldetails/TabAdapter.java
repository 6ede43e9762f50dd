/*
 * Backs a ViewPager with one lazily loaded list fragment per course category, using the category's
 * code name as the page title. Each fragment it creates is recorded by position in fragmentMap so
 * the host activity can reach the current page's fragment.
 */
package com.jalritia.pbook.activity.velrinex.specoldetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalritia.pbook.bean.activity.velrinex.GetspetypelistItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager adapter with one VelrinexTabLazyFragment per course category.
 */
public class TabAdapter extends FragmentPagerAdapter {
    public List<GetspetypelistItemBean> specols = new ArrayList<GetspetypelistItemBean>();
    /**
     * Filled only when getItem creates a fragment, and FragmentPagerAdapter calls getItem only for
     * positions it has not instantiated yet.
     */
    public Map<Integer, VelrinexTabLazyFragment> fragmentMap = new HashMap<Integer, VelrinexTabLazyFragment>();

    public TabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment f = VelrinexTabLazyFragment.newInstance(position, specols.get(position));
        fragmentMap.put(position, (VelrinexTabLazyFragment)f);
        return f;
    }

    @Override
    public int getCount() {
        return specols.size();
    }

    /**
     * Only swaps the list; the pager sees the new count only after notifyDataSetChanged is called
     * on this adapter.
     */
    public void setSpecols(List<GetspetypelistItemBean> specols) {
        this.specols = specols;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return specols.get(position).getCodename();
    }
}
