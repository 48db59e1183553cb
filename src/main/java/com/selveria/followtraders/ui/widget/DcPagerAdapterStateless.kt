/*
 * Adapts a fixed list of fragments and optional titles to a ViewPager. Only the current page is
 * resumed, and the adapter saves no page state.
 */
package com.selveria.followtraders.ui.widget

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DcPagerAdapterStateless(
    fm: FragmentManager,
    fragmentList: List<Fragment>?,
    titleList: List<String>?
) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private var fragments: List<Fragment>
    private var titles: List<String>

    init {
        fragments = fragmentList ?: ArrayList()
        titles = titleList ?: ArrayList()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Returns the fragment's index if it is attached and still in the list. Otherwise it returns
     * POSITION_NONE, which makes the pager drop that page when notifyDataSetChanged runs.
     */
    override fun getItemPosition(item: Any): Int {
        val fragment = item as Fragment
        return if (fragment.isAdded && fragments.contains(fragment)) {
            fragments.indexOf(fragment)
        } else POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (titles.size > 0) titles[position] else super.getPageTitle(position)
    }

    /**
     * Returning null gives the pager no saved fragment state to restore later.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
