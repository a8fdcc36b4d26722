/*
 * Draws two horizontal bars stacked in one frame: a solid bar in the chosen color in front of a
 * translucent bar of the same color. Each percent setter caps its value at 100 and sets that
 * child's width as a share of a width measured once. It then requests layout. Changing the color
 * re-tints both bars through updateBackgrounds.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.support.v4.graphics.ColorUtils
import android.support.v4.graphics.drawable.DrawableCompat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Display
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.ellenia.atilioSushiPrime0.R

class DoubleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        FrameLayout(context, attrs, defStyleAttr) {
    private val progressView = View(context)
    private val subProgressView = View(context)

    private fun setAlphaColor(color: Int) {}

    private var progressPercent: Double = 0.toDouble()
    private var subProgressPercent: Double = 0.toDouble()

    /**
     * An alpha of 85 out of 255 makes the sub bar about one third as opaque as the main color.
     */
    private val alphaColor: Int
        get() = ColorUtils.setAlphaComponent(color, 85)

    /**
     * This is computed on first use by measuring this view with the screen width as the upper
     * limit, then subtracting 32dp. The value is cached after that, so later size changes do not
     * change the bar widths.
     */
    private val selfMeasuredWidth by lazy {
        val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val measuredScreenSize = Point()
        display.getSize(measuredScreenSize)
        measure(View.MeasureSpec.makeMeasureSpec(measuredScreenSize.x, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        measuredWidth - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).toInt()
    }

    /**
     * This is declared before the init block, so it already holds black when init calls
     * updateBackgrounds. Every later assignment re-tints both bars.
     */
    var color = Color.BLACK
        set(color) {
            field = color
            updateBackgrounds()
        }

    init {
        subProgressView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        progressView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        if (childCount > 0) {
            removeAllViews()
        }
        // The sub bar is added first, so it sits behind the progress bar and shows only where it
        // is wider.
        addView(subProgressView)
        addView(progressView)

        updateBackgrounds()
    }

    fun updateBackgrounds() {
        // Each bar loads and wraps its own copy of the drawable before tinting it.
        DrawableCompat.wrap(context.resources.getDrawable(R.drawable.rounded_corners_base_progressbar)).apply {
            DrawableCompat.setTint(this, color)
            progressView.background = this
        }
        DrawableCompat.wrap(context.resources.getDrawable(R.drawable.rounded_corners_base_progressbar)).apply {
            DrawableCompat.setTint(this, alphaColor)
            subProgressView.background = this
        }
    }

    fun getProgressPercent(): Double {
        return progressPercent
    }

    fun getSubProgressPercent(): Double {
        return subProgressPercent
    }

    fun setProgressPercent(value: Double) {
        progressPercent = value
        if (progressPercent > 100) progressPercent = 100.0
        // Example: 33.3 with a measured width of 900 gives ceil(299.7) = 300 px. Only the upper
        // bound of the percent is capped.
        val width = Math.ceil((progressPercent / 100 * selfMeasuredWidth))
        progressView.layoutParams!!.width = width.toInt()
        progressView.requestLayout()
    }

    fun setSubProgressPercent(value: Double) {
        subProgressPercent = value
        if (subProgressPercent > 100) subProgressPercent = 100.0
        // This uses the same width rule as setProgressPercent, applied to the translucent back
        // bar.
        val width = Math.ceil((subProgressPercent / 100 * selfMeasuredWidth))
        subProgressView.layoutParams!!.width = width.toInt()
        subProgressView.requestLayout()


    }
}
