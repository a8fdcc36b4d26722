/*
 * Shows the chosen schedule description on the review screen and hides the container used for
 * picking a schedule.
 */
package com.ellenia.direto.presenters

import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.views.BaseView

class ScheduleOptionAction(private val option: String) : (BaseView) -> Unit {

    override fun invoke(view: BaseView) {
        val reviewOrderView = view as ReviewOrderFragment
        reviewOrderView.showScheduledDescription(option)
        reviewOrderView.hideScheduleOrderContainer()
    }
}
