/*
 * When invoked, sets the fragment's toolbar title from the review-order string and installs that
 * toolbar as the hosting activity's support action bar; the fragment's view must already exist.
 */
package com.ellenia.direto.fragments

import android.support.v7.widget.Toolbar
import com.ellenia.direto.R

class ToolbarSetupAction(private val fragment: ReviewOrderFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireView().findViewById<Toolbar>(R.id.toolbar).title = fragment.resources.getString(R.string.review_order_fragment_title)
        fragment.appCompatActivity.setSupportActionBar(fragment.requireView().findViewById<Toolbar>(R.id.toolbar))
    }

}
