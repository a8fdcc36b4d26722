package com.ellenia.direto.fragments

import android.view.View

/**
 * Moves the parent's pager to the next tab, wrapping around to the first one.
 */
class MyLocationFragmentChangeEmptyViewListener(val fragment: MyLocationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Does nothing when the parent reference is gone.
        val parentFragment = fragment.parentRef?.get() as AddressParentFragment?
        if(parentFragment != null) {
            val viewPager = parentFragment.mViewPager
            val viewPagerAdapter = parentFragment.viewPagerAdapter
            if(viewPager != null && viewPagerAdapter != null) {
                // Wraps around: with 3 tabs, (2 + 1) % 3 moves from the last tab to 0.
                viewPager.setCurrentItem((viewPager.currentItem + 1) % viewPagerAdapter.fragments.size, true)
            }
        }
    }
}
