/*
 * Moves an image view in step with vertical nested scrolling in a CoordinatorLayout. Scrolling the
 * content shifts the image up by half the distance through translationY. A pull past the top goes
 * to an OverScrollHelper, which reports its negative offset back through onOffsetChanged, and that
 * offset becomes a downward top offset of one third of the pull. A ViewOffsetHelper is created on
 * the first layout, and until then offset updates do nothing. pause and resume freeze the offset
 * and restart the spring that returns it to zero.
 */
package com.ellenia.direto.behaviors

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.v4.view.ViewCompat
import android.util.AttributeSet
import android.view.View

import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.utils.ViewOffsetHelper

class ItemOptionsImageBehavior : CoordinatorLayout.Behavior<View>, OverScrollHelper.OnUpdateListener, Pausable {

    /**
     * Stays null until the first onLayoutChild, so offset changes before layout are ignored.
     */
    var viewOffsetHelper: ViewOffsetHelper? = null
    var overScrollHelper: OverScrollHelper = OverScrollHelper(this)
    /**
     * Running total of vertical scroll consumed by the scrolling target. It is passed to
     * applyOverScroll, which allows over-scroll only while this is at most 1.
     */
    var scrollOffset: Int = 0

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super()

    override fun onLayoutChild(parent: CoordinatorLayout, child: View, layoutDirection: Int): Boolean {
        // The child is laid out normally first, so its new top can serve as the baseline for the
        // offset.
        parent!!.onLayoutChild(child, layoutDirection)

        if (viewOffsetHelper == null) {
            viewOffsetHelper = ViewOffsetHelper(child)
        }
        val offsetHelper = viewOffsetHelper
        // The freshly laid-out top is recorded before offsetTop is reapplied, so the offset stays
        // relative to the current layout.
        offsetHelper!!.layoutTop = offsetHelper.view.top
        offsetHelper.updateOffsets()

        // The current over-scroll offset is reapplied, because a relayout would otherwise drop it.
        onOffsetChanged(overScrollHelper.offset, false)

        return true
    }

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Starting a gesture sets dragging, which applyOverScroll requires. It also cancels any
        // spring-back, so the finger takes over from the animation.
        overScrollHelper.dragging = true
        overScrollHelper.animation.cancel()

        //noinspection SimplifiableIfStatement
        return if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) {
            true
        } else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)

    }

    override fun pause() {
        // While paused, the spring's getValue reads savedOffset, so the animation started by
        // resume begins from this value.
        overScrollHelper.savedOffset = overScrollHelper.offset
        overScrollHelper.paused = true
    }

    override fun onOffsetChanged(offset: Int, fromAnimation: Boolean) {
        // Non-animation updates are dropped while the animation is running.
        if (fromAnimation || !overScrollHelper.animation.isRunning) {
            if (!overScrollHelper.paused) {
                viewOffsetHelper?.let {
                    // Example: scrollOffset 0 and offset -90 give 30px down. Any positive offset,
                    // or a scrolled-down list, clamps to 0.
                    val newOffset = Math.max(0f, (0f - scrollOffset - offset) / 3).toInt()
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

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        // onRelease clears dragging, then either lets the activity open a photo or starts the
        // spring back to zero.
        overScrollHelper.onRelease(child)

        if (type == ViewCompat.TYPE_TOUCH) {
            // Touch-type events are also forwarded to the older overload without a type.
            onStopNestedScroll(coordinatorLayout, child, target)
        }
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Over-scroll is applied first, so consumed already holds the pulled distance before the
        // older overload sees it.
        overScrollHelper.applyOverScroll(scrollOffset, coordinatorLayout, child, target, dx, dy, consumed, type)
        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed)
        }
    }

    override fun resume() {
        overScrollHelper.paused = false
        // Starting the animation springs the offset from savedOffset back to 0, and each step
        // reaches onOffsetChanged with fromAnimation true.
        overScrollHelper.animation.start()
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        if (type == ViewCompat.TYPE_TOUCH) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        }
        if (dyConsumed != 0) {
            scrollOffset += dyConsumed
            // Example: after consuming 40px in total, the image sits 20px up, half the content's
            // motion.
            child.translationY = (-scrollOffset).toFloat() / 2
        }
    }

}
