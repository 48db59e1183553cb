package com.selveria.basic.ui.widget.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pager adapter over the caller's own lists: pages added to or removed from them show after
 * notifyDataSetChanged. Titles are optional.
 */
class DcPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>?,
    private val titles: List<String>?
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = fragments!![position]

    override fun getCount(): Int = fragments?.size ?: 0

    /**
     * A fragment no longer in the list gets POSITION_NONE, so the pager drops it.
     */
    override fun getItemPosition(item: Any): Int {
        val index = fragments?.indexOf(item as Fragment) ?: -1
        return if (index >= 0) index else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? = titles?.getOrNull(position)
}
