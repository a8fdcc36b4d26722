/*
 * Shrinks pager pages as they move away from the centred position.
 */
package com.ellenia.direto.fragments

import android.support.v4.view.ViewPager
import android.view.View

object CardPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        view.setLayerType(View.LAYER_TYPE_NONE, null)
        val sign = if (position <= 0) 1 else -1
        val k = 0.2f
        // This works out to 1 - 0.2 * |position|: a position of -0.5 or 0.5 gives 0.9, and the
        // centred page stays at 1.
        val scale = 1 + k * position * sign
        view.scaleX = scale
        view.scaleY = scale
    }
}
