/*
 * LinearLayoutManager whose smoothScrollToPosition uses a scroller that always lines up the target
 * view's start with the list start plus a fixed pixel offset, whatever the snap preference.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.support.annotation.DimenRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSmoothScroller
import android.support.v7.widget.RecyclerView

/**
 * Smooth scrolls bring the target row to the top of the list, offsetRes below its edge.
 */
class SnappingLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean,
                                  @DimenRes offsetRes: Int, recyclerView: RecyclerView)
    : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Resolved to pixels once, at construction.
     */
    private val offset = context.resources.getDimensionPixelSize(offsetRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // dt moves the view by that many pixels. With boxStart 0, viewStart 500 and an offset
            // of 24, dt is -476, which leaves the view's start at 24.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                    boxStart - viewStart + offset
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
