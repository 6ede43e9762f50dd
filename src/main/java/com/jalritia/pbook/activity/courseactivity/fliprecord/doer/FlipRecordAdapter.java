package com.jalritia.pbook.activity.courseactivity.fliprecord.doer;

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
    public int getCount() {
        return pages.size();
    }
}
