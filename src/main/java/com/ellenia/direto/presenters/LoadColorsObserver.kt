package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.BasicStore

class LoadColorsObserver(private val presenter: AboutUsPresenter) : Observer<BasicStore?> {
    /**
     * A null store still builds an action. With no view attached, it is kept in pendingActions
     * rather than dropped.
     */
    override fun onChanged(store: BasicStore?) {
        val action = StoreColorsAction(store)
        val fragment = presenter.view
        fragment?.let {
            // Run action for the attached view
            action.invoke(fragment)
        } ?: run {
            // Otherwise queue the action as pending
            presenter.pendingActions.add(action)
        }
    }
}
