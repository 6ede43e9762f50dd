/*
 * Backs a two-page pager with ComingLiveFragment instances created once in init, the first with
 * type "0" and the second with type "1". The page titles come from a list that can be replaced.
 */
package com.jalritia.pbook.activity.home.sesamebookclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.jalritia.pbook.activity.home.sesamebookclub.ui.ComingLiveFragment

class SesameBookClubAdapter(fm: FragmentManager, var tabTitles: List<String>) : FragmentStatePagerAdapter(fm) {
    val fragments: ArrayList<ComingLiveFragment>

    /**
     * The new list must hold at least two titles, since getPageTitle is asked for each of the two
     * fragments.
     */
    fun updateTabTitles(tabStrings:ArrayList<String>) {
        tabTitles = tabStrings
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Returning POSITION_NONE makes the pager drop and re-create its pages on every
     * notifyDataSetChanged, so replaced titles are shown.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabTitles[position]
    }

    init {
        fragments = ArrayList<ComingLiveFragment>()
        val fragment1 = ComingLiveFragment()
        var bundle1 = Bundle()
        bundle1.putString("type", "0")
        fragment1.arguments = bundle1

        val fragment2 = ComingLiveFragment()
        var bundle2 = Bundle();
        bundle2.putString("type", "1")
        fragment2.arguments = bundle2
        fragments.add(fragment1)
        fragments.add(fragment2)
    }
}
