/*
 * Tracks how far a nested scroll has been pulled past the top and springs that distance back to
 * zero. applyOverScroll, called during pre-scroll while dragging near the top, turns negative dy
 * into a negative offset and tells the listener. onRelease then either lets the host activity open
 * a photo, for a pull beyond a quarter of the screen height, or starts the SpringAnimation. The
 * spring's property writes each rounded value back into offset and to the listener. While paused,
 * the listener hears nothing and the spring's start value comes from savedOffset.
 */
package com.ellenia.direto.behaviors

import android.content.res.Resources
import android.support.animation.FloatPropertyCompat
import android.support.animation.SpringAnimation
import android.support.animation.SpringForce
import android.support.design.widget.CoordinatorLayout
import android.view.View

import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.interfaces.PhotoOpenerActivity

class OverScrollHelper(val listener: OverScrollHelper.OnUpdateListener) : Pausable {

    var paused = false
    var savedOffset = 0
    var dragging = false
    var offset = 0
    /**
     * The animation has no target object; the property reads and writes this helper's own fields.
     */
    val animation: SpringAnimation = SpringAnimation(null, object : FloatPropertyCompat<Any?>("amadoForever") {
        override fun getValue(`object`: Any?): Float =
                when (paused) {
                    true -> {
                        savedOffset.toFloat()
                    }
                    false -> {
                        offset.toFloat()
                    }
                }


        override fun setValue(`object`: Any?, value: Float) {

            if (java.lang.Float.isNaN(value)) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            // The value is rounded to whole pixels, because offset and the listener work in Int.
            offset = Math.round(value)

            if (!paused) {
                listener.onOffsetChanged(offset, true)
            }
        }
    }).apply {
        mMinVisibleChange = 50.0f
        // Damping ratio 0.75, stiffness 200, final position 0
        mSpring = SpringForce().apply {
            mDampingRatio = 0.75f
            mInitialized = false
            // Natural frequency is the square root of stiffness, so this matches the stiffness of
            // 200 stated above.
            mNaturalFreq = Math.sqrt(200.0)
            mInitialized = false
            mFinalPosition = 0.0f
        }
    }

    override fun pause() {
        savedOffset = offset
        paused = true
    }

    fun onRelease(child: View) {
        dragging = false
        var opening = false
        if (!paused) {
            val metrics = Resources.getSystem().displayMetrics.heightPixels
            // Example: on a 1920px-tall display the threshold is -480, so an offset of -500
            // qualifies.
            if (offset < -(metrics / 4) &&
                    child.context is PhotoOpenerActivity) {
                // A photo opens only if the activity agrees; otherwise the spring still runs
                // below.
                opening = (child.context as PhotoOpenerActivity).canOpenPhoto()
            }

            // animation.start() is called only for an upward pull that did not open a photo.
            if (offset < 0 && !opening && !paused) {
                animation.start()
            }
        }
    }

    override fun resume() {
        paused = false
        animation.start()
    }

    fun applyOverScroll(scrollOffset: Int, parent: CoordinatorLayout?, child: View?, target: View?,
                        dx: Int, dy: Int, consumed: IntArray?, type: Int) {
        // Over scrolling
        if (scrollOffset <= 1 && dragging && offset + dy < 0) {
            consumed!![1] = consumed[1] + dy
            offset += dy

            // The offset still changes while paused; only the listener notification is held back.
            if (!paused) {
                listener.onOffsetChanged(offset, false)
            }
        }
    }

    /**
     * fromAnimation is true for spring steps and false for drag and layout updates. Both behaviors
     * use it to ignore drag updates while the spring runs.
     */
    interface OnUpdateListener {
        fun onOffsetChanged(offset: Int, fromAnimation: Boolean)
    }
}
