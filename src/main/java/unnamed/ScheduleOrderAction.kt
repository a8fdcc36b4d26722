package unnamed

import com.ellenia.direto.fragments.ScheduleOrderFragment

class ScheduleOrderAction(
        val id: Int
) : (ScheduleOrderFragment)->Unit {
    /**
     * Both ids show loading. The two instances differ only by id.
     */
    override fun invoke(view: ScheduleOrderFragment) = when (this.id) {
        0 -> view.showLoading()
        1 -> view.showLoading()
        else -> throw NullPointerException()
    }

    companion object {
        val refreshSchedule = ScheduleOrderAction(0)
        val refreshScheduleOnResume = ScheduleOrderAction(1)
    }
}
