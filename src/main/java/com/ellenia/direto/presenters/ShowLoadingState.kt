/*
 * Puts the fragment into its loading state. It sets the loading flag, shows the loading layout,
 * and disables the address field and button so that no new search can start while loading is
 * shown.
 */
package com.ellenia.direto.presenters

import android.support.design.widget.TextInputEditText
import android.view.View
import android.widget.LinearLayout
import com.ellenia.direto.R
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.widgets.RoundCornersButton

object ShowLoadingState : (MyStreetFragment) -> Unit {
    override fun invoke(fragment: MyStreetFragment) {
        // Each view!! below throws if the fragment has no view, so this action must run only while
        // its layout exists.
        fragment.mIsLoadingVisible = true
        // Show loading first
        fragment.view!!.findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
        // Block controls
        fragment.view!!.findViewById<TextInputEditText>(R.id.address).isEnabled = false
        fragment.view!!.findViewById<RoundCornersButton>(R.id.address_button)
                .isEnabled = false
    }
}
