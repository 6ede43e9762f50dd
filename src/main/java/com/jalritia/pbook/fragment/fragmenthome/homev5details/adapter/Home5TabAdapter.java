/*
 * Gives a view pager one Home5TabLazyFragment per course subcategory: the page count is the list
 * size, page titles are the subcategory names, and each page fragment is built from the
 * subcategory at its position.
 */
package com.jalritia.pbook.fragment.fragmenthome.homev5details.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalritia.pbook.bean.activity.fmhomev5.CoursesubcategoryBean;
import com.jalritia.pbook.fragment.fragmenthome.homev5details.fragment.Home5TabLazyFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Home5TabAdapter extends FragmentPagerAdapter {

    public List<CoursesubcategoryBean> courseSubCategories=new ArrayList<>();
    /**
     * Keeps the fragment created for each position, so a page's fragment can be reached by its
     * index.
     */
    public Map<Integer, Home5TabLazyFragment> fragmentMap=new HashMap<>();

    public Home5TabAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(int i) {
        // The pager asks for a page only when it has no fragment for that position, so the
        // instance stored below is the one it shows.
        Fragment fragment = Home5TabLazyFragment.newInstance(i, courseSubCategories.get(i));

        fragmentMap.put(i, (Home5TabLazyFragment)fragment);

        return fragment;
    }

    public void setCourseSubCategories(List<CoursesubcategoryBean> courseSubCategories) {
        // The list is swapped as given; the pager only sees the new count once it is told its data
        // changed.
        this.courseSubCategories = courseSubCategories;
    }

    @Override
    public int getCount() {
        return courseSubCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return courseSubCategories.get(position).getCourse_sub_category_name();
    }

}
