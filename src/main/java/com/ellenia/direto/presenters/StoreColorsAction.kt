/*
 * Applies a store's secondary color to an AboutUsFragment's toolbar, then its activity's support
 * action bar, then the status bar. A null store passes a null color string to parseColor.
 */
package com.ellenia.direto.presenters

import android.graphics.drawable.ColorDrawable
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.fragments.AboutUsFragment
import com.ellenia.direto.model.entity.BasicStore

class StoreColorsAction(val store: BasicStore?) : (AboutUsFragment) -> Unit {
    override fun invoke(fragment: AboutUsFragment) {
        val color = ResourcesFlusher.parseColor(store?.secondaryColor)

        fragment.mToolbar.setBackgroundColor(color)

        val activity: AppCompatActivity? = fragment.appCompatActivity

        // The action bar is skipped when there is no host activity or no support action bar.
        if (activity != null && activity.supportActionBar != null) {
            activity.supportActionBar!!.setBackgroundDrawable(ColorDrawable(color))
        }

        ResourcesFlusher.setStatusBarColor(fragment.appCompatActivity, color, true)
    }
}
