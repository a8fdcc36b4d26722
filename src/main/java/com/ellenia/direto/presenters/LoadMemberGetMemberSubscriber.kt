/*
 * Receives the member-get-member status for one user and hands it to the presenter's
 * handleMemberGetMemberResponse. On completion it runs LoadLoyaltyCompleted, and on error it shows
 * a connection error with a retry. Both UI calls go to the current view, or wait in pendingActions
 * while there is none.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.wrapper.UserHasMemberGetMemberResponse
import rx.Subscriber

class LoadMemberGetMemberSubscriber(val presenter: ReviewOrderPresenter, val userId: Long) :
    Subscriber<UserHasMemberGetMemberResponse>() {
    override fun onNext(userHasMemberGetMemberResponse: UserHasMemberGetMemberResponse) {
        presenter.handleMemberGetMemberResponse(userId, userHasMemberGetMemberResponse)
    }

    override fun onCompleted() {
        val hideProgressBarAction = LoadLoyaltyCompleted()
        val view = presenter.view
        if (view != null) {
            hideProgressBarAction(view)
        } else {
            presenter.pendingActions.add(hideProgressBarAction)
        }
    }

    /**
     * The retry Runnable captures userId, so retrying repeats the request for the same user.
     */
    override fun onError(throwable: Throwable) {
        val showErrorAction: (ReviewOrderFragment) -> Unit = {
            it.showConnectionError(throwable, Runnable { presenter.loadMemberGetMember(userId) })
        }
        val view = presenter.view
        if (view != null) {
            showErrorAction(view)
        } else {
            presenter.pendingActions.add(showErrorAction)
        }
    }
}
