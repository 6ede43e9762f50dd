/*
 * Supplies one FragmentPointRead4Read per PointItemBean to a pager and keeps a
 * position-to-fragment map so callers can reach a live page. Entries are added when a fragment is
 * created or restored and removed when it is destroyed.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread.readmode;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointReadAdapter extends FragmentStatePagerAdapter {
    public List<PointItemBean> items = new ArrayList<>();
    public Map<Integer, FragmentPointRead4Read> fragments = new HashMap<>();

    public PointReadAdapter(List<PointItemBean> items, @NonNull FragmentManager fm) {
        super(fm);
        this.items = items;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fr = FragmentPointRead4Read.newInstance(position, items.get(position));
        fragments.put(position, (FragmentPointRead4Read) fr);
        return fr;
    }

    /**
     * Returns null for a position whose fragment has not been created yet or has been destroyed.
     */
    public FragmentPointRead4Read getFragmentAt(int position) {
        return fragments.get(Integer.valueOf(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass returns either a fragment restored from saved state or one from getItem.
        // Registering it here covers restored fragments, which never pass through getItem.
        Object obj = super.instantiateItem(container, position);
        if (obj instanceof FragmentPointRead4Read) {
            fragments.put(position, (FragmentPointRead4Read) obj);
        }
        return obj;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the entry only when it maps to the fragment being destroyed, so a newer fragment
        // at the same position is kept.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
