/*
 * Adds the item with its chosen properties to the cart and closes the options screen. When
 * removeExisting is set, it waits for the presenter's cart LiveData, removes the current entry,
 * and only then adds the new one. Otherwise it makes sure a cart exists for the stored store id.
 * The view work runs at once on the attached view or is queued in pendingViewActions, so it is not
 * sequenced after the asynchronous cart callback.
 */
package com.ellenia.direto.presenters

import android.app.Activity
import android.support.v7.app.ResourcesFlusher
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties

class AddToCartAction(val presenter: ItemOptionsPresenter,
                      val properties: ItemWithProperties,
                      val removeExisting: Boolean
) : () -> Unit {
    override fun invoke() {
        // Shared completion for both branches: setCart comes first, then the add reads
        // presenter.cartWithItems, and the !! throws if that is still null.
        fun onGotCart(cart: CartWithItems?) {
            presenter.setCart(cart)
            presenter.cartRepository?.addItem(presenter.cartWithItems!!, properties) {}
        }
        if (removeExisting) {
            presenter.cartLiveData?.observe(presenter, RemoveCartItemObserver(presenter, ::onGotCart))
        } else {
            // A missing preference gives store id 0L.
            val storeId = AppPreferences.getInstance().getLong("store_id", 0L)
            presenter.cartRepository?.ensureCartExists(storeId, ::onGotCart)
        }

        // The !! operators throw if analytics, the item, its encoded name or the total price is
        // unset when this runs.
        val finishWithItem: (ItemOptionsFragment) -> Unit = { fragment ->
            with (fragment) {
                analytics!!.addToCart(mItem!!.itemId.toString(), mItem!!.encodedName!!, "item", mTotalItemPrice!!)

                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
                // Only a fresh add plays the go-to-cart transition; an edit just finishes.
                if (!removeExisting) {
                    requireActivity().overridePendingTransition(R.anim.nothing, R.anim.activity_go_to_cart)
                }
            }
        }
        // Run on the attached view, or queue until a view attaches
        val view = presenter.view
        if (view != null) {
            finishWithItem(view)
        } else {
            presenter.pendingViewActions.add(finishWithItem)
        }
        // Runs whether or not a view is attached.
        ResourcesFlusher.vibrate(150)
        val enableFinishButton: (ItemOptionsFragment) -> Unit = { fragment ->
            with (fragment) {
                setFinishButtonClickable(true)
            }
        }
        val currentView = presenter.view
        if (currentView != null) {
            enableFinishButton(currentView)
        } else {
            presenter.pendingViewActions.add(enableFinishButton)
        }
    }
}
