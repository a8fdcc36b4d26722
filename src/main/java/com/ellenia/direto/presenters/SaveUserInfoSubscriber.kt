/*
 * Receives the result of saving user info and routes it through the profile presenter. A success
 * status copies the submitted map fields into the user via updateUserInfo. Any other status, or an
 * error, becomes a fragment action that runs on the presenter's view or waits in pendingActions.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.adapters.ProfileAdapter.UserInfoValues
import com.ellenia.direto.fragments.ProfileFragment
import com.ellenia.direto.model.wrapper.BaseResponse
import com.ellenia.direto.model.wrapper.BasicResponse
import com.ellenia.direto.utils.OnNextSubscriber

class SaveUserInfoSubscriber(val presenter: ProfilePresenter, val values: UserInfoValues, val map: Map<String, Any?>) : OnNextSubscriber<BasicResponse?>() {
    /**
     * Error action that shows a connection error on the fragment, with a retry that reloads the
     * user.
     */
    class SaveUserInfoOnError(val subscriber: SaveUserInfoSubscriber, val throwable: Throwable) : Function1<ProfileFragment, Unit> {
        override fun invoke(p1: ProfileFragment) {
            p1.showConnectionError(throwable, SaveUserInfoErrorRunnable(this))
        }

    }

    /**
     * Nothing happens on completion; results are handled in onNext and onError.
     */
    override fun onCompleted() {}

    override fun onNext(t: BasicResponse?) {
        // A null response makes the !! throw a NullPointerException here.
        t!!.also {
            if (it.statusType != BaseResponse.Status.Success) {
                val action = SaveUserInfoResponse(this, it)
                val view = presenter.view
                // run on the attached view, or queue until one is attached
                if (view != null) action.invoke(view) else presenter.pendingActions.add(action)
                return@also
            }
            // Runs only after a Success status. Any field missing or null in map keeps the
            // user's current value.
            presenter.updateUserInfo(map["name"] as String? ?: presenter.user.fullName, map["document"] as String? ?: presenter.user.document,
                        map["tel1"] as String? ?: presenter.user.telephone, map["email"] as String? ?: presenter.user.email)
        }
    }

    override fun onError(e: Throwable) {
        val action = SaveUserInfoOnError(this, e)
        val view = presenter.view
        if (view != null) action.invoke(view) else presenter.pendingActions.add(action)
    }
}
