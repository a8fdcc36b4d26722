/*
 * Lets the user pick an order date and then a time limited to the hours offered for that date, and
 * passes the combined result to the parent fragment. The presenter's scheduling-hours request
 * supplies availableDays. onDateSet opens a time picker whose selectable times come from
 * getTimepointsForDate. onTimeSet joins the stored date with the chosen hour and minute.
 * Timepoints are cached per formatted date string, and the cache is cleared each time
 * availableDays is assigned. Loading, connection errors and error messages go through a dialog or
 * the parent fragment.
 */
package com.ellenia.direto.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v4.util.ArrayMap
import android.support.v7.app.AlertDialog
import android.support.v7.app.ResourcesFlusher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.extensions.getGa3
import com.ellenia.direto.interfaces.OrderSchedulerFragmentInterface
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.model.AvailableDay
import com.ellenia.direto.presenters.ScheduleOrderPresenter
import com.ellenia.direto.utils.DateHelper
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.wdullaer.materialdatetimepicker.time.Timepoint
import timber.log.Timber
import java.util.ArrayList
import java.util.Calendar

class ScheduleOrderFragment : BasePresenterFragment(), DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Set in onDateSet and read with !! in onTimeSet, so a time can only be handled after a date
     * was set.
     */
    private var selectedDate: Calendar? = null
    /**
     * Only year to minute are set, so seconds and milliseconds are those of the moment the
     * Calendar was created.
     */
    var selectedDateTime: Calendar? = null

    var availableDays: List<AvailableDay>? = null
        set(value) {
            field = value
            // Cached timepoints were built from the previous list, so any new assignment drops
            // them all.
            timepointsCache.clear()
        }

    private var loadingDialog: AlertDialog? = null
    private var timePickerDialog: TimePickerDialog? = null
    var datePickerDialog: DatePickerDialog? = null

    var accentColor: Int = 0

    /**
     * Keyed by DateHelper.formatCalendarDate of the date, the same key getTimepointsForDate looks
     * up.
     */
    private val timepointsCache = ArrayMap<String, Array<Timepoint>>()

    override fun createPresenter(): BasePresenter {
        return ScheduleOrderPresenter()
    }

    fun fetchAvailableDays() {
        (presenter as ScheduleOrderPresenter).requestSchedulingHours()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Dismissing here fires the dismiss listener from showLoading, so the presenter ignores
        // any response still pending.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog!!.dismiss()
        }
        super.onPause()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_schedule_order, container, false)
    }

    /**
     * availableDays must be set before this runs, because it is read with !!.
     */
    fun getTimepointsForDate(date: Calendar): Array<Timepoint> {
        val strDate = DateHelper.formatCalendarDate(date)
        val cached = timepointsCache[strDate]
        if (cached != null) return cached
        val schedulingTimesList = ArrayList<Timepoint>()
        for (day in availableDays!!) {
            // A day matches only when its formatIsoDate string equals the formatCalendarDate key,
            // so both helpers must produce the same form.
            if (day.availableHours() != null && DateHelper.formatIsoDate(day.date().time) == strDate) {
                // Each available hour is given as "hour:minute"
                for (hour in day.availableHours()!!) {
                    // For example, "18:30" splits to ["18","30"] and becomes Timepoint(18, 30, 0).
                    // dropLastWhile removes trailing empty pieces, so "18:30:" gives the same
                    // result.
                    val hourMin = hour.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    schedulingTimesList.add(Timepoint(hourMin[0].toInt(), hourMin[1].toInt(), 0))
                }
            }
        }

        // When no day matches, the array is empty, and that empty result is cached too.
        val timepointArray = schedulingTimesList.toTypedArray()
        timepointsCache.put(strDate, timepointArray)
        return timepointArray
    }

    override fun hideLoading() {
        // Does nothing when the fragment is detached. The field is cleared so a later showLoading
        // builds a new dialog.
        if (isAdded) {
            if (loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
                loadingDialog = null
            }
        }
    }

    override fun showLoading() {
        val builder = AlertDialog.Builder(activity!!, R.style.DeliveryAlertDialog)
                .setView(R.layout.dialog_loading)
        // Runs on every dismissal, including those from hideLoading and onPause, and sets the
        // presenter's ignoreResponse flag.
        builder.setOnDismissListener { (presenter as ScheduleOrderPresenter).ignoreResponse = true }
        loadingDialog = builder.show()
    }

    override fun onDateSet(view: DatePickerDialog, year: Int, month: Int, dayOfMonth: Int) {
        // set(year, month, day) keeps the current time of day, so the time picker opens at the
        // present hour and minute.
        selectedDate = Calendar.getInstance().apply { set(year, month, dayOfMonth) }


        val selectedHour = selectedDate!!.get(Calendar.HOUR_OF_DAY)
        val selectedMinute = selectedDate!!.get(Calendar.MINUTE)


        // The last argument selects 24-hour mode.
        timePickerDialog = TimePickerDialog.newInstance(this, selectedHour, selectedMinute, true)

        // An accentColor of 0 means none was parsed yet, so colorPrimary is used instead.
        if (accentColor != 0) {
            timePickerDialog!!.setAccentColor(accentColor)
        } else {
            timePickerDialog!!.setAccentColor(ContextCompat.getColor(activity!!, R.color.colorPrimary))
        }
        timePickerDialog!!.setCancelText(R.string.go_back)
        // Backing out of the time picker requests the scheduling hours again.
        timePickerDialog!!.setOnCancelListener(DialogInterface.OnCancelListener { (presenter as ScheduleOrderPresenter).requestSchedulingHours() })
        timePickerDialog!!.dismissOnPause(true)
        // Only the times listed for the chosen date can be picked.
        timePickerDialog!!.setSelectableTimes(getTimepointsForDate(selectedDate!!))
        timePickerDialog!!.show(activity!!.fragmentManager, "Timepickerdialog")
    }

    fun setAccentColor(colorStr: String) {
        // Updates only the dialogs that are currently added. A dialog created later reads
        // accentColor when it is built.
        accentColor = ResourcesFlusher.parseColor(colorStr)

        val datePickerDialog = datePickerDialog
        if (datePickerDialog != null && datePickerDialog.isAdded) {
            datePickerDialog.setAccentColor(accentColor)
        }

        val timePickerDialog = timePickerDialog
        if (timePickerDialog != null && timePickerDialog.isAdded) {
            timePickerDialog.setAccentColor(accentColor)
        }
    }

    override fun onTimeSet(view: TimePickerDialog, selectedHour: Int, selectedMinute: Int, selectedSecond: Int) {
        ResourcesFlusher.logEvent(getGa3(), "cart", "schedule_submit")

        selectedDateTime = Calendar.getInstance().apply {
            set(selectedDate!!.get(Calendar.YEAR),
                    selectedDate!!.get(Calendar.MONTH),
                    selectedDate!!.get(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, selectedHour)
            set(Calendar.MINUTE, selectedMinute)
        }

        // The result goes only to a parent that implements OrderSchedulerFragmentInterface.
        // Otherwise it is only logged.
        val parent = parentFragment
        if (parent is OrderSchedulerFragmentInterface) {
            (parent as OrderSchedulerFragmentInterface).setScheduledTime(selectedDateTime)
        } else {
            Timber.e(Throwable(), "parent fragment not instance of OrderSchedulerFragmentInterface")
        }
    }

    /**
     * Requires the parent fragment to be a BasePresenterFragment, because the cast is unchecked.
     */
    override fun showConnectionError(t: Throwable, retry: Runnable) {
        (parentFragment as BasePresenterFragment).showConnectionError(t, retry)
    }

    override fun showError(error: String?) {
        (parentFragment as BasePresenterFragment).showError(error)
    }

    override fun setupViews() {}
}
