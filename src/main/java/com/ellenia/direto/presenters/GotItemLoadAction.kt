/*
 * Callback that reloads the item for the presenter's current store.
 */
package com.ellenia.direto.presenters

class GotItemLoadAction(val presenter: ItemOptionsPresenter) : () -> Unit {
    override fun invoke() {
        presenter.loadItem(presenter.store)
    }
}
