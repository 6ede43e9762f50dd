/*
 * Supplies one FragmentRadioListPage per paper class to a pager, passing the position and the
 * class at that index.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 类别的fragment
 */
public class RadioListPagerAdapter extends FragmentStatePagerAdapter implements IGxtConstants {
    public List<Paperclassinfo> paperClasses;

    public RadioListPagerAdapter(List<Paperclassinfo> paperClasses, FragmentManager manager) {
        super(manager);
        new ArrayList<>();
        this.paperClasses = paperClasses;
    }

    @Override
    public int getCount() {
        // The page count follows the list given to the constructor, which is kept by reference.
        return paperClasses.size();
    }

    @Override
    public Fragment getItem(int pos) {
        // The pager calls this when a page is created, and may call it again after a page's state
        // was dropped.
        return FragmentRadioListPage.newInstance(pos, paperClasses.get(pos));
    }
}
