/*
 * Moves its view upward as nested content scrolls, using a running total of the vertical scroll
 * the content consumed.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

public final class ItemOptionsToolbarBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Sum of every consumed dy so far; scrolling back the other way lowers it.
     */
    public int scrollOffset;

    public ItemOptionsToolbarBehavior() {
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                                  int dxConsumed, int dyConsumed,
                                  int dxUnconsumed, int dyUnconsumed,
                                  int type) {

        // For touch scrolls the older overload without a type is also invoked.
        if (type == 0) {
            onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        }

        if (dyConsumed != 0) {
            scrollOffset += dyConsumed;

            float toolbarElevation = 2f;
            // The translation is twice the accumulated offset, with no clamping; for example, 30
            // px consumed gives translationY -60.
            float elevationHeight = (scrollOffset * toolbarElevation);

            child.setTranslationY(-elevationHeight);
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild,
                                     View target, int axes, int type) {
        return axes == View.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }

    public ItemOptionsToolbarBehavior(Context context, AttributeSet attributeSet) {
    }
}
