/*
 * Gives a ViewPager2 three pages, each a MainGameBidFragment built from its page position and the
 * wins string held by the adapter.
 */
package com.pelrevan.saraframe_klive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity, private val wins: String) : FragmentStateAdapter(fragmentActivity){

    override fun getItemCount(): Int = 3 // Number of fragments

    override fun createFragment(position: Int): Fragment {
         return MainGameBidFragment(position,wins)
    }
}
