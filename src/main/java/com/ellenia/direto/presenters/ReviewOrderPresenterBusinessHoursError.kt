package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.repositories.BusinessHourRepository

internal class ReviewOrderPresenterBusinessHoursError(val outer: ReviewOrderPresenterBusinessHoursObserver, private val result: BusinessHourRepository.Result) : (ReviewOrderFragment) -> Unit {

    override fun invoke(reviewOrderFragment: ReviewOrderFragment) {
        // The cast throws unless the result is an Error. The snackbar's undo action retries the
        // request.
        reviewOrderFragment.showSnackbarWithUndo((result as BusinessHourRepository.Result.Error).error, ReviewOrderPresenterRequireBusinessHoursRunnable(this))
    }
}
