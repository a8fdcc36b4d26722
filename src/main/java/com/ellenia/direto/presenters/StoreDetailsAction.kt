/*
 * Copies the parent's store timing into the review screen: min and max waiting times, then takeout
 * availability and time, recomputing the estimate after each group.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

internal class StoreDetailsAction(private val parent: StoreLoadedAction) : (BaseView) -> Unit {

    operator override fun invoke(view: BaseView) {
        val reviewOrderView = view as ReviewOrderFragment
        val minWait = parent.store.minWaitingTime
        val maxWait = parent.store.maxWaitingTime
        reviewOrderView.mMinWait = minWait
        reviewOrderView.mMaxWait = maxWait
        reviewOrderView.updateTimeEstimate()

        // Takeout counts only when the status is exactly 1; null, 0 or any other value gives
        // false.
        val hasTakeout = parent.store.takeoutStatus != null && parent.store.takeoutStatus == 1
        val takeoutTime = parent.store.takeoutTime
        reviewOrderView.mHasTakeOut = hasTakeout
        reviewOrderView.mTakeoutTime = takeoutTime
        reviewOrderView.updateTimeEstimate()
    }
}
