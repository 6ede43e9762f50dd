/*
 * Feeds PointItemBean pages to a state-saving pager, building one FragmentPointRead4Play per
 * position from that page's data.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.playmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointPlayAdapter extends FragmentStatePagerAdapter {

    public List<PointItemBean> items = new ArrayList<>();

    /**
     * Last fragment built for each position; the pager can destroy and rebuild pages, and each
     * rebuild replaces the entry.
     */
    public Map<Integer, FragmentPointRead4Play> fragmentMap = new HashMap<>();

    public PointPlayAdapter(List<PointItemBean> items, FragmentManager fragmentManager) {

        super(fragmentManager);

        this.items = items;

    }

    @Override
    public Fragment getItem(int i) {

        final int position = i;

        PointItemBean bean = items.get(position);

        // The position is passed along but only the bean reaches the fragment's arguments.
        FragmentPointRead4Play fragment = (FragmentPointRead4Play) FragmentPointRead4Play.newInstance(position, bean);

        fragmentMap.put(i,fragment);

        return fragment;

    }

    @Override
    public int getCount(){

        return items.size();

    }

}
