/*
 * Gives the pager one FragmentPointRead4Play per PointItemBean, in list order, and takes the page
 * count from the same list.
 */
package com.jalritia.pbook.activity.courseactivity.pointread.playmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointPlayAdapter extends FragmentStatePagerAdapter {
    public List<PointItemBean> pointItems = new ArrayList<>();
    /**
     * Maps each position to the fragment last created for it; getItem overwrites the entry
     * whenever the pager recreates that page.
     */
    public Map<Integer, FragmentPointRead4Play> fragmentsByPosition = new HashMap<>();

    public PointPlayAdapter(List<PointItemBean> pointItems, FragmentManager fm) {
        super(fm);
        this.pointItems = pointItems;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentPointRead4Play.newInstance(position, this.pointItems.get(position));
        fragmentsByPosition.put(position, (FragmentPointRead4Play) fragment);
        return fragment;
    }

    @Override
    public int getCount() {
        return pointItems.size();
    }


}
