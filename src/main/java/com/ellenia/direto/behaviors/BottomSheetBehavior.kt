/*
 * Extends the support-library bottom sheet behavior in two ways: any failure while deciding
 * whether to intercept a touch is swallowed, and the sheet is lifted above a Snackbar in the same
 * CoordinatorLayout by following that Snackbar's height and slide.
 */
package com.ellenia.direto.behaviors

import android.content.Context
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class BottomSheetBehavior<V : View> : android.support.design.widget.BottomSheetBehavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(parent, child, event)
        } catch (e: Throwable) {
            false
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: V, dependency: View): Boolean {
        // A 48px snackbar at rest (translationY 0) gives -48 and lifts the sheet 48px. Once the
        // snackbar has slid 48px down, the value is 0, and the min() never lets it go positive.
        val translationY = Math.min(0f, dependency.translationY - dependency.height)
        child!!.translationY = translationY
        return true
    }
}
