/*
 * Wraps each non-null user update in a ProfileUserInfoSyncAction and runs it on the presenter's
 * view if one is set, otherwise queues it in pendingActions.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.model.entity.User

internal class UserChangedObserver(
    private val presenter: ProfilePresenter
) : Observer<User> {

    override fun onChanged(user: User?) {
        // A null user is ignored, so nothing runs and nothing is queued.
        user?.run {
            val action = ProfileUserInfoSyncAction(user)
            presenter.view?.run { action(this) } ?: presenter.pendingActions.add(action)
        }
    }

}
