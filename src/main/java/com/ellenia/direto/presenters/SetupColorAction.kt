/*
 * Applies the store's secondary color to the options screen: the status bar, the adapter subject
 * through an ItemOptionsFragmentSetColor subscriber, and the finish button tint. The color work
 * runs on the attached view or waits in pendingViewActions. finishLoading is called at once in
 * both cases.
 */
package com.ellenia.direto.presenters

import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.app.ResourcesFlusher
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.fragments.ItemOptionsFragmentSetColor

class SetupColorAction(val presenter: ItemOptionsPresenter) : () -> Unit {
    override fun invoke() {
        val applyColor: (ItemOptionsFragment) -> Unit = { fragment ->
            val color = presenter.store!!.secondaryColor
            with (fragment) {
                ResourcesFlusher.setStatusBarColor(requireActivity(), Color.parseColor(color), true)
                with (adapterSubject!!) {
                    subscribe(ItemOptionsFragmentSetColor(color))
                }
                ResourcesFlusher.tint(requireView().findViewById<ConstraintLayout>(R.id.finishButton), Color.parseColor(color))
            }
        }
        // Run on the attached view, or queue until a view attaches
        val view = presenter.view
        if (view != null) {
            applyColor(view)
        } else {
            presenter.pendingViewActions.add(applyColor)
        }
        presenter.finishLoading()
    }
}
