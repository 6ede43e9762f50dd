/*
 * Supplies WordPageFragment pages to a ViewPager from a replaceable list, with page state kept by
 * FragmentStatePagerAdapter. setFragments swaps the list and refreshes. Because getItemPosition
 * always returns POSITION_NONE, every existing page is dropped and requested again from the new
 * list.
 */
package com.jalritia.pbook.activity.dictionary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.dictionary.WordPageFragment;

import java.util.ArrayList;
import java.util.List;

public class IndividualPagerAdapter extends FragmentStatePagerAdapter {


    public List<WordPageFragment> fragments = new ArrayList<>();

    //提交数据
    public void setFragments(List<WordPageFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    public IndividualPagerAdapter(FragmentManager fm, List<WordPageFragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    /**
     * 返回需要显示的页数
     */
    @Override
    public int getCount() {
        // A null list yields zero pages, so getItem is never asked for a position.
        if (fragments == null) return 0;
        return fragments.size();
    }

    /**
     * 返回需要显示的fragment实例
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 列表替换后让已创建的页面重新获取fragment
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

}
