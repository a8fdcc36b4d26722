/*
 * Applies each card-brand lookup result to the card details view, setting the brand drawable and
 * the brand image.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.model.wrapper.CardBrandResponse
import com.ellenia.direto.utils.OnNextSubscriber

class CardBrandSubscriber(val presenter: CardDetailsPresenter) : OnNextSubscriber<CardBrandResponse>() {
    override fun onNext(response: CardBrandResponse?) {
        if (!isUnsubscribed) presenter.apply {
            // A null response throws here, while missing data or missing fields become empty
            // strings.
            view { updateFlagDrawable(response!!.data?.brand ?: "") }
            view { setCardFlagImage(response!!.data?.card_brand_image ?: "") }
        }
    }
}
