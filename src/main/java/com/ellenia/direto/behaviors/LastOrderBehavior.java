/*
 * Two kinds of dependency drive the same view: snackbar layouts and a NestedScrollView used as a
 * bottom sheet. layoutDependsOn also updates bottomOffset, which onDependentViewChanged subtracts
 * when placing the view above a snackbar. The sheet callback, set again on each sheet change,
 * resets that offset and uses sheetVisible to decide whether to show the button again. The child
 * must be a FloatingActionButton, because the callback casts it.
 */
package com.ellenia.direto.behaviors;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

import com.ellenia.atilioSushiPrime0.R;

/**
 * Keeps the floating action button clear of snackbars and of the last order bottom sheet,
 * showing or hiding it as the sheet changes state.
 */
public class LastOrderBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * Remembers that the button was showing before the sheet opened; in this code it is only ever
     * set to true, never back to false.
     */
    public boolean sheetVisible;
    /**
     * Extra lift in pixels, raised to at least the sheet dimension while the sheet is visible and
     * reset to 0 by the callback.
     */
    public int bottomOffset;

    public LastOrderBehavior(Context context, AttributeSet attributeSet) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // For a snackbar this only clamps a negative offset to 0, keeping any sheet offset
            // already recorded.
            bottomOffset = Math.max(0, bottomOffset);
        } else if (dependency instanceof NestedScrollView) {
            if (dependency.getVisibility() == View.VISIBLE) {
                int dependencyBottomBorder = dependency.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.last_order_sheet_floating_action);
                // A visible sheet raises the offset to at least the sheet dimension.
                bottomOffset = Math.max(dependencyBottomBorder, bottomOffset);
            }
        }
        return dependency instanceof Snackbar.SnackbarLayout || dependency instanceof NestedScrollView;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {
            // Example: a 48 px snackbar fully shown, with a 56 px sheet offset, gives min(0, 0 -
            // 48) - 56 = -104.
            float translationY = Math.min(0, dependency.getTranslationY() - dependency.getHeight()) - bottomOffset;
            child.setTranslationY(translationY);
        } else if (dependency instanceof NestedScrollView) {
            NestedScrollView nestedScrollView = (NestedScrollView) dependency;
            BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(nestedScrollView);
            // Setting the callback replaces any earlier one, so repeated changes leave a single
            // listener.
            bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                        if (sheetVisible) {
                            ((FloatingActionButton) child).show();
                            // A hidden sheet returns the button to its resting position and clears
                            // the offset; a collapsed sheet keeps the button lifted by the sheet
                            // dimension.
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                child.setTranslationY(0);
                                bottomOffset = 0;
                            } else {
                                child.setTranslationY( -child.getContext()
                                        .getResources()
                                        .getDimensionPixelSize(R.dimen.last_order_sheet_floating_action));
                            }
                        } else {
                            bottomOffset = 0;
                        }
                    } else {
                        // Any other state, such as expanded, dragging or settling, hides the
                        // button after noting whether it was showing.
                        sheetVisible = child.getVisibility() == View.VISIBLE || sheetVisible ;
                        ((FloatingActionButton) child).hide();
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {
                }
            });
        }
        return true;
    }
}
