/*
 * Retry hook that re-requests business hours through the observer's presenter, reusing its source
 * string.
 */
package com.ellenia.direto.presenters

internal class ReviewOrderPresenterRequireBusinessHoursRunnable(private val parent: ReviewOrderPresenterBusinessHoursError) : Runnable {

    override fun run() {
        parent.outer.presenter.requestBusinessHours(parent.outer.source)
    }
}
