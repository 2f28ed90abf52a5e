/*
 * Supplies a ViewPager2 with fragments in the order they were passed to add, and pairs each with a
 * title that can be read back by position. createFragment returns the stored instance and does not
 * build a new one.
 */
package com.zoho.backstage.organizer.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zoho.backstage.organizer.fragment.EventHomeFragment

class FragmentViewPagerAdapter(fragment: Fragment):FragmentStateAdapter(fragment) {
    private val fragmentList = mutableListOf<FragmentItem>()

    fun add(fragment: EventHomeFragment, title: String) {
        fragmentList.add(FragmentItem(fragment, title))
    }

    fun getFragmentTitle(position: Int) = fragmentList[position].title

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int) = fragmentList[position].fragment
}
