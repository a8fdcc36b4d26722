/*
 * Puts a ZipCodeFragment into its busy state so that no second zip lookup can start. It raises the
 * fragment's mIsLoadingVisible flag, reveals the loading layout and disables every input of the
 * step. As an object without state, one instance serves every caller.
 */
package com.ellenia.direto.presenters

import android.support.v7.widget.AppCompatButton
import android.view.View
import android.widget.LinearLayout
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ZipCodeFragment
import com.ellenia.direto.widgets.CepInput
import com.ellenia.direto.widgets.RoundCornersButton

object ShowZipCodeLoadingAction: (ZipCodeFragment) -> Unit {
    /**
     * requireView throws IllegalStateException if the fragment has no view, so this needs the
     * layout created. The flag is set and the zip field and both buttons are disabled while a
     * request runs.
     */
    override fun invoke(view: ZipCodeFragment) {
        // The flag is set before any view lookup, so it is already true even if a later
        // requireView call throws.
        view.mIsLoadingVisible = true

        // Each lookup calls requireView again, and all four views come from that same layout. The
        // generic type must match the widget declared for each id, or the cast throws.
        val loadingView = view.requireView().findViewById<LinearLayout>(R.id.loading)
        loadingView.visibility = View.VISIBLE
        val zipButton = view.requireView().findViewById<RoundCornersButton>(R.id.zip_button)
        zipButton.isEnabled = false
        val dunnoZipButton = view.requireView().findViewById<AppCompatButton>(R.id.dunno_zip_button)
        dunnoZipButton.isEnabled = false
        val zipText = view.requireView().findViewById<CepInput>(R.id.zip)
        zipText.isEnabled = false
    }
}
