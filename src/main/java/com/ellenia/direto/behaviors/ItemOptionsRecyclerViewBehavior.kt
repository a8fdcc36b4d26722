/*
 * Keeps a scrolling view below a gap the height of the theme's action bar and closes that gap as
 * the content scrolls. It does this with a ViewOffsetHelper top offset of actionBarHeight minus
 * the accumulated scroll minus the over-scroll offset, clamped at zero. While the scroll position
 * lies inside the action bar range, part of each pre-scroll is consumed here as well. Pulling past
 * the top comes from an OverScrollHelper: its negative offset pushes the view further down, and
 * its spring returns it. The action bar height is resolved during construction, before any layout
 * can call onOffsetChanged.
 */
package com.ellenia.direto.behaviors

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.utils.ViewOffsetHelper

open class ItemOptionsRecyclerViewBehavior : CoordinatorLayout.Behavior<View>, OverScrollHelper.OnUpdateListener, Pausable {

    var viewOffsetHelper: ViewOffsetHelper? = null
    /**
     * Assigned in initialize, which both constructors call.
     */
    lateinit var overScrollHelper: OverScrollHelper
    var scrollOffset: Int = 0

    var actionBarHeight: Int = 0
    var context: Context? = null

    constructor() : super() {
        // The no-argument constructor has no Context, so the theme lookup in initialize uses the
        // application instance.
        this.context = DeliveryApplication.instance
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        initialize()
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        parent!!.onLayoutChild(child, layoutDirection)
        if (viewOffsetHelper == null) {
            viewOffsetHelper = ViewOffsetHelper(child)
        }
        val offsetHelper = viewOffsetHelper
        offsetHelper!!.layoutTop = offsetHelper.view.top
        offsetHelper.updateOffsets()

        onOffsetChanged(overScrollHelper.offset, false)

        return true
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        //noinspection SimplifiableIfStatement
        return if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            true
        } else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    }

    fun initialize() {
        val typedValue = TypedValue()
        // If the theme does not resolve actionBarSize, actionBarHeight stays 0 and there is no
        // gap.
        if (context!!.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(
                    typedValue.data, context!!.resources.displayMetrics)
        }
        overScrollHelper = OverScrollHelper(this)
    }

    override fun pause() {
        overScrollHelper.savedOffset = overScrollHelper.offset
        overScrollHelper.paused = true
    }

    override fun onOffsetChanged(offset: Int, fromAnimation: Boolean) {
        if (fromAnimation || !overScrollHelper.animation.isRunning) {
            if (!overScrollHelper.paused) {
                viewOffsetHelper?.let {
                    // Example: actionBarHeight 168 with scrollOffset 40 and offset 0 gives 128.
                    // With scrollOffset 0 and offset -60 it gives 228. With scrollOffset 200 it
                    // clamps to 0.
                    val newOffset = Math.max(0f, (actionBarHeight.toFloat() - scrollOffset - offset)).toInt()
                    if (it.offsetTop != newOffset) {
                        it.offsetTop = newOffset
                        it.updateOffsets()
                    }
                }
            }
        } else {
            return
        }
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        overScrollHelper.applyOverScroll(scrollOffset, coordinatorLayout, child, target, dx, dy, consumed, type)

        // Consume half of the scroll while inside the action bar range
        if (dy != 0 && scrollOffset + dy < actionBarHeight && scrollOffset + dy > 0) {
            // Adds half of dy plus the parity of scrollOffset. For example, scrollOffset 11 and dy
            // 10 add 6, while scrollOffset 11 and dy -5 add -1, because integer division truncates
            // toward zero.
            consumed!![1] = consumed[1] + dy / 2 + scrollOffset % 2
        }

        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed)
        }
    }

    override fun resume() {
        overScrollHelper.paused = false
        overScrollHelper.animation.start()
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View,
                                dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        }
        // Unlike the image behavior, the total is updated even when dyConsumed is 0, and the
        // offset is always recomputed, so the gap tracks every scroll step.
        scrollOffset += dyConsumed

        onOffsetChanged(overScrollHelper.offset, false)
    }
}
