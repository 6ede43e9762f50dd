/*
 * Backs a ViewPager with one fragment per SolraVanBean. FragmentStatePagerAdapter creates these
 * pages on demand and may destroy and rebuild pages that are off screen.
 */
package com.jalritia.pbook.adapter.indexapt;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.solravan.SolraVanFragment;
import com.jalritia.pbook.bean.course.solravan.SolraVanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One SolraVanFragment per bean, built from that bean's position.
 */
public class SolraVanAdapter extends FragmentStatePagerAdapter {

    public List<SolraVanBean> beans = new ArrayList<>();

    public SolraVanAdapter(List<SolraVanBean> mlist, FragmentManager fm) {
        super(fm);
        // The list is kept by reference, so the page count follows changes to it once the pager is
        // notified.
        this.beans = mlist;
    }

    @Override
    public Fragment getItem(int position) {
        // A page is rebuilt from its index and bean whenever the pager needs it again, so the list
        // order must stay stable.
        return SolraVanFragment.newInstance(position, beans.get(position));
    }

    @Override
    public int getCount() {
        return beans.size();
    }
}
