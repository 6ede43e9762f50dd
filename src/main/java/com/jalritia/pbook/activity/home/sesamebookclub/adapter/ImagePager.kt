/*
 * Pager adapter that creates one ImageFragment per page and passes that page's image URL under the
 * "url" argument key.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalritia.pbook.activity.home.sesamebookclub.ui.ImageFragment

class ImagePager(fm: FragmentManager, val picUrl: List<String>, private val tabTitles: List<String>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        val fragment:Fragment= ImageFragment()
        val bundle = Bundle()
        bundle.putString("url", picUrl[position])
        fragment.arguments = bundle;
        return fragment
    }

    /**
     * The page count comes from tabTitles, while getItem indexes picUrl by the same position, so
     * picUrl needs at least as many entries as tabTitles.
     */
    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }
}
