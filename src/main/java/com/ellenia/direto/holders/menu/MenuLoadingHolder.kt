/*
 * Starts the shimmer animation on each loading placeholder row in the menu list.
 */
package com.ellenia.direto.holders.menu

import android.view.View
import android.widget.LinearLayout

import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.holders.BaseViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

class MenuLoadingHolder(view: View) : BaseViewHolder<MenuAdapter.ItemRow>(view) {

    /**
     * The row data is ignored; itemView must be a LinearLayout or the cast throws, and only direct
     * ShimmerLayout children are started.
     */
    override fun bind(row: MenuAdapter.ItemRow) {
        val container = itemView as LinearLayout
        val childCount = container.childCount

        var i = 0
        while (i < childCount) {
            val child = container.getChildAt(i)
            if (child is ShimmerLayout) {
                child.startShimmerAnimation()
            }
            i++
        }
    }
}
