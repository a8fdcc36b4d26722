/*
 * ImageView that clips its drawing to a rounded rectangle with 8dp corners, rebuilt from the
 * current size on every draw.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.util.TypedValue

/**
 * ImageView whose content is clipped to a rounded rectangle.
 */
class RoundCornersImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr) {

    private val radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        // One Path is reset and reused on each draw, so a size change gets a fresh outline without
        // a new Path.
        clipPath.reset()
        clipPath.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        // Clipping comes before super.onDraw so the image is drawn inside the outline.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
