package com.ellenia.direto.presenters

import android.view.View
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.BusinessHourRepository

internal class ReviewOrderPresenterBusinessHoursError(val outer: ReviewOrderPresenterBusinessHoursObserver, private val result: BusinessHourRepository.Result) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        // The cast throws unless the result is an Error. The snackbar shows the error's message
        // (none, no snackbar) and its undo action retries the request.
        val retry = ReviewOrderPresenterRequireBusinessHoursRunnable(this)
        reviewOrderFragment.showSnackbarWithUndo((result as BusinessHourRepository.Result.Error).error?.message ?: "", View.OnClickListener { retry.run() })
    }
}
