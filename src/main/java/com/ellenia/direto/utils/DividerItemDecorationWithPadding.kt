/*
 * Reserves space after each RecyclerView child and draws a divider Drawable into it. The drawable
 * comes from the theme's android:attr/listDivider unless replaced through setDrawable.
 * getItemOffsets adds a bottom inset of the drawable's intrinsic height for VERTICAL, or a right
 * inset of its intrinsic width for HORIZONTAL. onDraw paints the drawable into those strips,
 * aligned to each child's decorated bounds plus its translation, so dividers follow item
 * animations. With no drawable, offsets are zero and nothing is drawn.
 */
package com.ellenia.direto.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

/**
 * The constructor throws IllegalArgumentException for any orientation other than the HORIZONTAL or
 * VERTICAL constants.
 */
class DividerItemDecorationWithPadding(context: Context, orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * One Rect is reused for every child, so drawing allocates no bounds objects.
     */
    private val bounds = Rect()
    private var divider : Drawable? = null

    private var orientation: Int = 0

    /**
     * Both getItemOffsets and onDraw read divider, so a new drawable changes spacing and drawing
     * on the next layout and draw passes.
     */
    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    init {
        // The TypedArray is recycled right after the drawable is read from it.
        val a = context.obtainStyledAttributes(ATTRS)
        divider = a.getDrawable(0)
        if (divider == null) {
            Log.w("DividerItem", "@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()")
        }
        a.recycle()
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw IllegalArgumentException(
                "Invalid orientation. It should be either HORIZONTAL or VERTICAL")
        }
        this.orientation = orientation
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Nothing is drawn before a layout manager is attached.
        if (parent.layoutManager != null && divider != null) {
            if (orientation == VERTICAL) {
                canvas.save()
                var left: Int
                val right: Int
                // In both branches the divider spans the space between the left and right padding;
                // only with clipToPadding is the canvas clipped, so partly scrolled dividers do
                // not paint over the padding.
                if (parent
                        .clipToPadding) {
                    left = parent
                        .paddingLeft
                    right = parent
                        .width - parent
                        .paddingRight
                    canvas
                        .clipRect(left,
                            parent.paddingTop,
                            right,
                            parent.height - parent
                                .paddingBottom)
                } else {
                    left = parent
                        .paddingLeft
                    right = parent
                        .width - parent
                        .paddingRight
                }

                val childCount = parent.childCount
                // The vertical loop draws after every attached child except the last one.
                for (i in 0 until childCount - 1) {
                    val child = parent.getChildAt(i)
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // For example, if bounds.bottom is 200, translationY is 10.4 and the intrinsic
                    // height is 2, bottom is 210 and top is 208, filling exactly the inset from
                    // getItemOffsets.
                    val bottom = bounds.bottom + Math.round(child.translationY)
                    val top = bottom - divider!!.intrinsicHeight
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(canvas)
                }
                canvas.restore()
            } else {
                canvas.save()
                var top: Int
                val bottom: Int
                if (parent
                        .clipToPadding) {
                    top = parent
                        .paddingTop
                    bottom = parent
                        .height - parent
                        .paddingBottom
                    canvas
                        .clipRect(parent.paddingLeft,
                            top,
                            parent.width - parent
                                .paddingRight,
                            bottom)
                } else {
                    // Without clipping, horizontal dividers span the full height from 0 to the
                    // parent's height.
                    top = 0
                    bottom = parent
                        .height
                }

                val childCount = parent.childCount
                // Unlike the vertical loop, this loop draws after every attached child, the last
                // one included.
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)

                    val lm = parent
                        .layoutManager

                    lm?.getDecoratedBoundsWithMargins(child, bounds)
                    val right = bounds.right + Math.round(child.translationX)
                    // The divider sits at the right edge of the decorated bounds, in the inset of
                    // intrinsic width.
                    val left = right - divider!!.intrinsicWidth
                    divider!!.setBounds(left, top, right, bottom)
                    divider!!.draw(canvas)
                }
                canvas.restore()
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Without a drawable, no space is reserved, matching onDraw, which then draws nothing.
        if (divider == null) {
            outRect.set(0, 0, 0, 0)
            return
        }
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider!!.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider!!.intrinsicWidth, 0)
        }
    }

    companion object {

        private val ATTRS = intArrayOf(android.R.attr.listDivider)

        /**
         * These alias RecyclerView's orientation constants, so values from a layout manager can be
         * passed straight to the constructor.
         */
        val HORIZONTAL = RecyclerView.HORIZONTAL

        val VERTICAL = RecyclerView.VERTICAL
    }
}
