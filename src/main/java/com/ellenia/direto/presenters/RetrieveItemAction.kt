/*
 * Callback that requests categories for the presenter's store, with itemId in the category-id
 * position.
 */
package com.ellenia.direto.presenters

class RetrieveItemAction(val presenter: ItemOptionsPresenter,
                         val itemId: Long
) : () -> Unit {
    override fun invoke() {
        presenter.requestCategories(presenter.store, itemId)
    }
}
