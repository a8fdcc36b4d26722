/*
 * Small holders used by ItemOptionsPresenter: the price subscriber, the block wrapper handed to
 * the cart observer, and the carrier for the answer about an item that can no longer be edited.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.utils.OnNextSubscriber

/**
 * Receives the price of one item with the picked options, which the cart line is saved with, and
 * shows it times the amount.
 */
class UpdatePrice(val presenter: ItemOptionsPresenter) : OnNextSubscriber<Double>() {
    override fun onNext(price: Double?) {
        presenter.totalPrice = price
        // A null result leaves the previous price in place, even though totalPrice is set to null.
        presenter.price = price ?: presenter.price
        presenter.runOnUi(UpdatePriceOnNextAction(this))
    }
}

/**
 * A block to run once the active store's cart has been loaded.
 */
class WhenStoreLoaded(val presenter: ItemOptionsPresenter, val block: () -> Unit)

/**
 * The answer about an item that can no longer be edited; it only carries the presenter whose app
 * gives the message.
 */
class `ItemOptionsPresenter$onGotCategoriesResponse$2`(@JvmField val `this$0`: ItemOptionsPresenter)
