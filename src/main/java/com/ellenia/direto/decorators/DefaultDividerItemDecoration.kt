/*
 * Separates RecyclerView rows with one shared divider drawable: getItemOffsets reserves a gap
 * above every item except adapter position 0, and onDraw paints the divider just below each
 * visible child except the last, reusing the same drawable by resetting its bounds for each child.
 */
package com.ellenia.direto.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View
import com.ellenia.atilioSushiPrime0.R

class DefaultDividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val divider = context.resources.getDrawable(R.color.transculent)

    // Draws the divider below every child except the last one
    override fun onDraw(canvas: Canvas, view: RecyclerView, state: RecyclerView.State) {
        val positionStart = view.paddingLeft
        // The divider spans the padded width, so a 1080 px list with 16 px side padding draws from
        // x 16 to 1064.
        val positionEnd = view.width - view.paddingRight

        (0 until view.childCount - 1).forEach { index ->
            val child = view.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val positionTop = child.bottom + params.bottomMargin
            val positionBottom = positionTop + divider.intrinsicHeight
            divider.setBounds(positionStart, positionTop, positionEnd, positionBottom)
            divider.draw(canvas)
        }
    }

    // Leaves room for a divider above every item but the first
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params: RecyclerView.LayoutParams = view.layoutParams as RecyclerView.LayoutParams
        params.let {
            it.viewAdapterPosition
            // Zeroing first leaves the first item with no offset on any side.
            outRect.set(0, 0, 0, 0)
            if (parent.getChildAdapterPosition(view) == 0) {
                return
            }
            outRect.top = context.resources.getDimensionPixelOffset(R.dimen.default_divider_height)
        }
    }
}
