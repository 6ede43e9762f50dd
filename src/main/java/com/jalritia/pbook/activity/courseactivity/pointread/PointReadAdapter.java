/*
 * Pager adapter that makes one FragmentPointRead4Read per page bean and keeps the live fragment
 * for each position, so callers can reach a page's fragment through getFragment.
 */
package com.jalritia.pbook.activity.courseactivity.pointread;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * FragmentPointRead4Read的适配器类
 */
public class PointReadAdapter extends FragmentStatePagerAdapter {
    public List<PointItemBean> items = new ArrayList<>();
    /**
     * This map holds the fragment currently instantiated for each position. getFragment returns null
     * for a position whose fragment is not instantiated.
     */
    public Map<Integer, FragmentPointRead4Read> fragments = new HashMap<>();

    public PointReadAdapter(List<PointItemBean> pointItemBeans, FragmentManager fragmentManager) {
        super(fragmentManager);
        // The caller's list is used as given, so getCount follows later changes to it.
        items = pointItemBeans;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentPointRead4Read.newInstance(position, items.get(position));
        fragments.put(position, (FragmentPointRead4Read) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Fragments restored from saved state come back through here without getItem being called,
        // so recording them here keeps the map complete.
        Object item = super.instantiateItem(container, position);
        fragments.put(position, (FragmentPointRead4Read) item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass destroys it, so getFragment stops returning a fragment
        // that is going away.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public FragmentPointRead4Read getFragment(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
