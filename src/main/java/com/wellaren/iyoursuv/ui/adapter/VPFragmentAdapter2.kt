/*
 * Backs a ViewPager2 with a list of fragment instances. Callers add fragments in page order
 * through addFragment, and each page position maps to the fragment at the same index.
 */
package com.wellaren.iyoursuv.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class VPFragmentAdapter2 : FragmentStateAdapter {

    private val fragments: MutableList<Fragment> = ArrayList()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}

    constructor(fragment: Fragment) : super(fragment) {}

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    /**
     * Unlike createFragment, this returns null instead of throwing for an index outside the list.
     */
    fun getFragment(position: Int): Fragment? {
        return if (position in 0 until fragments.size) {
            fragments[position]
        } else null
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
