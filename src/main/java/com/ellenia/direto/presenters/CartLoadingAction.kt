package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

object CartLoadingAction : (Any) -> Unit {

    /**
     * Sets the loading flag and shows the spinner before the finish button is refreshed
     * (ReviewOrderFragment.hideLoading does exactly that: mLoading = true, cart_loading visible,
     * updateFinishButton()).
     */
    override fun invoke(view: Any) {
        (view as ReviewOrderFragment).hideLoading()
    }
}
