/*
 * Receives the voucher-code response. Each emission goes to applyVoucherResponse with the
 * request's time. Completion runs the completed action, and any error becomes a generic error
 * message. Both of these actions run on the attached fragment or wait in the presenter's pending
 * queue.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.model.wrapper.VoucherCodeResponse
import rx.Subscriber

internal class ReviewOrderPresenterVoucherSubscriber(private val outer: ReviewOrderPresenterVoucherRequest) : Subscriber<Any>() {

    override fun onCompleted() {
        val presenter = outer.presenter
        val view = presenter.view
        // Runs the action right away when a view is attached, otherwise queues it for later
        if (view != null) {
            ReviewOrderPresenterVoucherCompletedAction.invoke(view)
        } else {
            presenter.pendingActions.add(ReviewOrderPresenterVoucherCompletedAction)
        }
    }

    override fun onError(e: Throwable) {
        val presenter = outer.presenter
        val action: (ReviewOrderFragment) -> Unit = { reviewOrderFragment -> reviewOrderFragment.showError(outer.presenter.app.getString(R.string.generic_error)) }
        val view = presenter.view
        if (view != null) {
            action.invoke(view)
        } else {
            presenter.pendingActions.add(action)
        }
    }

    override fun onNext(`object`: Any) {
        // The cast allows null, so a null emission is passed on as a null response.
        outer.presenter.applyVoucherResponse(outer.requestTime, `object` as VoucherCodeResponse?)
    }
}
