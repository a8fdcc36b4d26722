/*
 * Two stateless actions tied to the save-card request: one runs when the request is subscribed and
 * the other when it is unsubscribed. Each one casts its BaseView, so running it on any view other
 * than CardDetailsFragment throws a ClassCastException.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.CardDetailsFragment
import com.ellenia.direto.interfaces.views.BaseView

/**
 * Shows the loading state while the save-card request is subscribed.
 */
object `CardDetailsPresenter$saveCard$1$1` : (BaseView) -> Unit {
    override fun invoke(view: BaseView) {
        (view as CardDetailsFragment).showLoading()
    }
}

/**
 * Hides the loading state once the save-card request is unsubscribed.
 */
object `CardDetailsPresenter$saveCard$2$1` : (BaseView) -> Unit {
    override fun invoke(view: BaseView) {
        (view as CardDetailsFragment).hideLoading()
    }
}
