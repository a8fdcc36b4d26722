/*
 * Fills the review-order view from a loaded cart: the order text, the subtotal, the finish-button
 * state, the notes and the store's secondary color.
 */
package com.ellenia.direto.presenters

import android.support.design.widget.TextInputEditText
import android.text.SpannableStringBuilder
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragment

class CartDetailsAction(
    private val gotCart: GotCartContext
) : (Any) -> Unit {

    override fun invoke(view: Any) {
        with(view as ReviewOrderFragment) {
            showOrderInfo(gotCart.builder.toString())
            showSubtotal(gotCart.cartRef.element!!.subtotalPrice)
            // The store and its minimumOrder are force-unwrapped, so the store must be loaded
            // before this action runs.
            updateFinishButtonState(
                gotCart.presenter.store!!.minimumOrder!!,
                gotCart.cartRef.element!!.subtotalPrice,
                gotCart.presenter.store!!.settings.acceptsCardPayment
            )
            // Leave the notes alone while the user is editing them
            gotCart.cartRef.element!!.notes.let { notes ->
                requireView().findViewById<TextInputEditText>(R.id.order_notes)
                    .takeIf { !it.isFocused }
                    ?.setText(SpannableStringBuilder(notes))
            }
            applyColor(gotCart.presenter.store!!.settings.secondaryColor)
            // Runs after every field update, so the view's loading state changes only once the
            // cart is fully shown.
            showLoading()
        }
    }
}
