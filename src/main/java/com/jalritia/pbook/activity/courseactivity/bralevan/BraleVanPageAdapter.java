/*
 * Supplies one BraleVanFragment per page bean to a pager through FragmentStatePagerAdapter. It
 * also keeps a map from position to the fragment currently live there, so callers can reach a page
 * through getFragment. instantiateItem records fragments, including those the state adapter
 * restores without calling getItem. destroyItem drops an entry only if it still refers to the
 * destroyed object.
 */
package com.jalritia.pbook.activity.courseactivity.bralevan;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.course.bralevan.BraleVanPageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BraleVanPageAdapter extends FragmentStatePagerAdapter {

    public List<BraleVanPageBean> pageBeans = new ArrayList<>();
    /**
     * Holds the fragment currently instantiated for each position. getFragment returns null for a
     * page whose fragment is not instantiated.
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
        Fragment fragment = BraleVanFragment.newInstance(position, pageBeans.get(position));
        fragments.put(position, (BraleVanFragment) fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Super may return a restored fragment without calling getItem, so the fragment is
        // recorded here as well.
        Object item = super.instantiateItem(container, position);
        if (item instanceof BraleVanFragment) {
            fragments.put(position, (BraleVanFragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Identity check, so a newer fragment stored at the same position is not removed.
        if (fragments.get(position) == object) {
            fragments.remove(position);
        }
        super.destroyItem(container, position, object);
    }

    public BraleVanFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the bean list passed to the constructor.
        return pageBeans.size();
    }
}
