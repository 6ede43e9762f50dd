/*
 * Supplies one fragment per QAPageDataBean. pageType 2 gives a QAGridFragment and any other value
 * gives a QAListFragment, each created with its position and bean. FragmentStatePagerAdapter saves
 * the state of pages it destroys.
 */
package com.jalritia.pbook.activity.courseactivity.qa.v2;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalritia.pbook.activity.courseactivity.qa.QAPageDataBean;
import com.jalritia.pbook.activity.courseactivity.qa.fragment.gridfragment.QAGridFragment;
import com.jalritia.pbook.activity.courseactivity.qa.fragment.listfragment.QAListFragment;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

public class QAPagerAdapter extends FragmentStatePagerAdapter implements IGxtConstants{

    public List<QAPageDataBean> pageBeans = new ArrayList<>();

    public QAPagerAdapter(List<QAPageDataBean> beans, FragmentManager fm)
    {
        super(fm);
        // The default empty list is replaced by the caller's own list, so getCount follows later
        // changes to that list once notifyDataSetChanged is called.
        pageBeans = beans;
    }

    @Override
    public Fragment getItem(int position)
    {
        if (pageBeans.get(position).pageType == 2)
            return QAGridFragment.newInstance(position, pageBeans.get(position));

        return QAListFragment.newInstance(position, pageBeans.get(position));
    }

    @Override
    public int getCount()
    {
        return pageBeans.size();
    }
}
