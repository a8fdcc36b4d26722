/*
 * Observes business-hour results for the presenter. A success hands the hours to the presenter. An
 * error is logged and turned into a snackbar action whose retry re-requests hours with the same
 * source. That action reaches the fragment at once or waits in the presenter's pending queue. Null
 * results are ignored.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import com.ellenia.direto.repositories.BusinessHourRepository
import timber.log.Timber

internal class ReviewOrderPresenterBusinessHoursObserver(val presenter: ReviewOrderPresenter, val source: String) : Observer<BusinessHourRepository.Result> {

    override fun onChanged(result: BusinessHourRepository.Result?) {
        if (result is BusinessHourRepository.Result.Success) {
            presenter.setBusinessHours(result.businessHours)
        } else if (result is BusinessHourRepository.Result.Error) {
            val error = result.error
            Timber.d(error, "")
            val action = ReviewOrderPresenterBusinessHoursError(this, result)
            val view = presenter.view
            // Runs the action right away when a view is attached, otherwise queues it for later
            if (view != null) {
                action.invoke(view)
            } else {
                presenter.pendingActions.add(action)
            }
        }
    }
}
