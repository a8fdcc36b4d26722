/*
 * Starts the activity's postponed enter transition once the card preview is laid out and about to
 * draw.
 */
package com.ellenia.direto.fragments

import android.support.v4.app.ActivityCompat
import android.view.ViewTreeObserver
import kotlinx.android.synthetic.main.fragment_card_selected.*

class ResumePostponedTransitionListener constructor(val fragment: CardSelectedFragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        // Removed first, so the transition is started only once.
        fragment.card_preview.viewTreeObserver.removeOnPreDrawListener(this)
        ActivityCompat.startPostponedEnterTransition(fragment.activity!!)
        return true
    }
}
