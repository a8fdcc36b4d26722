/*
 * AppCompatButton drawn on a GradientDrawable with 4dp corners; setBackgroundColor paints that
 * shape instead of putting in a plain colour background.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.AppCompatButton
import android.util.AttributeSet
import android.util.TypedValue

/**
 * Button drawn on a rounded rectangle; the background colour fills that shape.
 */
class RoundCornersButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = android.support.v7.appcompat.R.attr.buttonStyle) :
        AppCompatButton(context, attrs, defStyleAttr) {

    private val shape = GradientDrawable().apply {
        // 4dp converted to pixels for the screen's density, for example 8px at density 2.
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)
    }

    init {
        background = shape
    }

    override fun setBackgroundColor(color: Int) {
        shape.setColor(color)
        // Reassigned after the colour changes so the view uses the shape even if another
        // background was set in between.
        background = shape
    }
}
