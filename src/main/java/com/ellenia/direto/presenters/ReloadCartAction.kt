/*
 * Asks the context's presenter to reload the cart, without needing a view.
 */
package com.ellenia.direto.presenters

class ReloadCartAction(private val context: GotCartContext) : () -> Unit {

    override fun invoke() {
        context.presenter.reloadCart()
    }
}
