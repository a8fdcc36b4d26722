package com.ellenia.direto.presenters

import android.support.design.widget.TextInputEditText
import android.text.SpannableStringBuilder
import com.ellenia.direto.R
import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * Renders a loaded cart; the store, its minimumOrder and the cart element must be non-null, or the
 * !! throws.
 */
class CartDetailsAction(
    private val context: GotCartContext
) : (Any) -> Unit {

    override fun invoke(view: Any) {
        with(view as ReviewOrderFragment) {
            showOrderInfo(context.builder.toString())
            showSubtotal(context.cartRef.element!!.subtotalPrice)
            // The finish button depends on the minimum order, the subtotal and whether the store
            // takes cards.
            updateFinishButtonState(
                context.presenter.store!!.minimumOrder!!,
                context.cartRef.element!!.subtotalPrice,
                context.presenter.store!!.settings.acceptsCardPayment
            )
            // Leave the notes alone while the user is editing them
            context.cartRef.element!!.notes.let { notes ->
                findChildView<TextInputEditText>(R.id.order_notes)
                    .takeIf { !it.isFocused }
                    ?.setText(SpannableStringBuilder(notes))
            }
            applyThemeColor(context.presenter.store!!.settings.themeColor)
            showLoading()
        }
    }
}
