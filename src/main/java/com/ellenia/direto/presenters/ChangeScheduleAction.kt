package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment

/**
 * An open store that cannot be scheduled shows the unavailable notice (cannot_schedule_order_now).
 * Every other case, including a closed store, opens the schedule picker.
 */
class ChangeScheduleAction(val presenter: ReviewOrderPresenter) : () -> Unit {
    override fun invoke() {
        if (presenter.isStoreOpen()) {
            // store must be set whenever the store is reported open, or this throws.
            val store = presenter.store!!
            // Nao é agendavel, mas é aberta...
            if (!store.settings.isSchedulable()) {
                val editAction: (ReviewOrderFragment) -> Unit = { it.showError(it.getString(com.ellenia.atilioSushiPrime0.R.string.cannot_schedule_order_now)) }
                val view = presenter.view
                if (view != null) {
                    editAction(view)
                } else {
                    presenter.pendingActions.add(editAction)
                }
                return
            }
        }

        val viewAction: (ReviewOrderFragment) -> Unit = { it.showScheduleOrderFragment() }
        val view = presenter.view
        if (view != null) {
            viewAction(view)
        } else {
            presenter.pendingActions.add(viewAction)
        }
    }
}
