package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragment

object CartLoadingAction : (Any) -> Unit {

    /**
     * Sets the loading flag and shows the spinner before the finish button is refreshed.
     */
    override fun invoke(view: Any) {
        with(view as ReviewOrderFragment) {
            isLoading = true
            findChildView<View>(R.id.cart_loading).visibility = View.VISIBLE
            updateFinishButton()
        }
    }
}
