/*
 * Extends the item options recycler behavior so vertical nested scrolls are always accepted. The
 * shared OverScrollHelper is marked as dragging, with its running animation cancelled, when a
 * scroll starts, and released when it stops.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public final class ItemOptionsRecyclerWithImageViewBehavior extends ItemOptionsRecyclerViewBehavior {

    public ItemOptionsRecyclerWithImageViewBehavior() {
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        getOverScrollHelper().onRelease(child);

        // Type 0 is touch scrolling; only then is the older three-argument overload also called,
        // so non-touch (fling) stops skip it.
        if (type == 0) {
            onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        OverScrollHelper overScrollHelper = getOverScrollHelper();
        overScrollHelper.setDragging(true);

        // Stop any running over-scroll animation once a new drag starts.
        overScrollHelper.getAnimation().cancel();

        // The vertical axis alone is accepted outright; for other axes the parent's decision
        // applies.
        return axes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    public ItemOptionsRecyclerWithImageViewBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
