/*
 * Supplies the pager's pages, one FragmentFlipRecord built from each page bean, and keeps a map
 * from position to the fragment attached there. getItem fills the map for new fragments,
 * instantiateItem also for fragments restored from saved state, and destroyItem drops the entry
 * when the page goes away, so the map holds only pages the pager still has.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord.doer;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.fliprecord.FragmentFlipRecord;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One FragmentFlipRecord per page bean; the fragments it creates are kept by position so the
 * screen can reach a page from a playback callback.
 */
public class FlipRecordAdapter extends FragmentStatePagerAdapter {
    public List<FlipRecordPageBean> pages;
    /**
     * Keyed by position; an entry exists only while the pager holds that page, so a lookup for a
     * page far from the current one gives null.
     */
    public Map<Integer, FragmentFlipRecord> fragments = new HashMap<>();

    public FlipRecordAdapter(List<FlipRecordPageBean> pages, FragmentManager fm) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = FragmentFlipRecord.newInstance(position, pages.get(position));
        fragments.put(position, (FragmentFlipRecord) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // After a state restore the base class hands back a fragment it rebuilt without calling
        // getItem, so it is recorded here as well.
        if (item instanceof FragmentFlipRecord) {
            fragments.put(position, (FragmentFlipRecord) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed only when it still points to this object, so a newer fragment
        // already put at the same position stays.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
