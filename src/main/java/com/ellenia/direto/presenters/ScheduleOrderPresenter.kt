/*
 * Loads the store's available scheduling days from the web service and turns them into a date
 * picker on the attached ScheduleOrderFragment, limited to the earliest and latest returned day.
 * The store LiveData observed in onCreate supplies the accent colour, and requestSchedulingHours
 * drives the whole request and response flow. Each change to the fragment is wrapped as a lambda
 * and runs at once when a view is attached; otherwise it is added to pendingActions. Empty data
 * and network failures are reported through the parent BasePresenterFragment, and a connection
 * failure offers a retry that calls requestSchedulingHours again.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.content.ContextCompat
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.ScheduleOrderFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.wrapper.OrderSchedulingHoursResponse
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.OnNextSubscriber
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Presenter for ScheduleOrderFragment; view and pendingActions come from SimplePresenter.
 */
class ScheduleOrderPresenter: SimplePresenter<ScheduleOrderFragment>() {

    /**
     * Assigned in onCreate from the app component's basicStoreLiveData, before super.onCreate
     * runs.
     */
    lateinit var mStoreLiveData: LiveData<BasicStore>
    /**
     * When true, a response that has available days is dropped before any picker is built;
     * requestSchedulingHours resets it to false on each call.
     */
    var ignoreResponse = false

    override fun onCreate(savedInstanceState: Bundle?) {
        mStoreLiveData = (DeliveryApplication.getInstance().appComponent as DaggerAppComponent).basicStoreLiveData
        super.onCreate(savedInstanceState)

        // A null store (or colour) is skipped, so the accent colour is left unchanged until a real store
        // arrives.
        CachedLiveData(mStoreLiveData).observe(this, Observer { store ->
            val color = store?.secondaryColor
            if (color != null) {
                val accentAction: (ScheduleOrderFragment) -> Unit = { fragment ->
                    fragment.setAccentColor(color)
                }
                // Run on the attached view, or queue until one is attached
                val currentView = view
                if (currentView != null) {
                    accentAction(currentView)
                } else {
                    pendingActions.add(accentAction)
                }
            }
        })
    }


    /**
     * Starts one scheduling-hours request for the encoded brand and store from AppPreferences,
     * calling the fragment's hideLoading first and showLoading once a response or error arrives.
     */
    fun requestSchedulingHours() {
        // Clears the flag so this new request's response is handled unless something sets it again
        // before the response arrives.
        ignoreResponse = false
        val hideLoadingAction: (ScheduleOrderFragment) -> Unit = { it.hideLoading() }
        val currentView = view
        if (currentView != null) {
            hideLoadingAction(currentView)
        } else {
            pendingActions.add(hideLoadingAction)
        }
        val webservices = app.webservices
        webservices.orderSchedulingHours(AppPreferences.getInstance().getBrandEncoded(app),
                AppPreferences.getInstance().getStoreEncoded(app))
                .compose(DefaultSchedulers<OrderSchedulingHoursResponse>())
                .subscribe(object : OnNextSubscriber<OrderSchedulingHoursResponse>() {

                    override fun onNext(orderSchedulingHoursResponse: OrderSchedulingHoursResponse) {
                        // A null data block, a null list and an empty list all fall through to the
                        // cannot-schedule error below.
                        val availableDays = orderSchedulingHoursResponse.data()?.available_days()
                        if (availableDays != null && !availableDays.isEmpty()) {
                            // Checked only on the non-empty path, so the empty-data error is still
                            // shown while the flag is set.
                            if (ignoreResponse)
                            return

                            // Seeds both bounds with the first day, so the list order does not
                            // matter: days Mar 5, Mar 2, Mar 9 give start Mar 2 and end Mar 9.
                            var startDate = availableDays.get(0).getDate()
                            var endDate = availableDays.get(0).getDate()

                            for (availableDay in availableDays) {
                                if (availableDay.getDate().before(startDate)) {
                                    startDate = availableDay.getDate()
                                }
                                if (availableDay.getDate().after(endDate)) {
                                    endDate = availableDay.getDate()
                                }
                            }

                            // Copied into vals so the picker lambda captures fixed values rather
                            // than the loop's mutable vars.
                            val finalStartDate = startDate
                            val finalEndDate = endDate
                            val finalAvailableDays = availableDays

                            val showLoadingAction: (ScheduleOrderFragment) -> Unit = { it.showLoading() }
                            val loadingView = view
                            if (loadingView != null) {
                                showLoadingAction(loadingView)
                            } else {
                                pendingActions.add(showLoadingAction)
                            }

                            // Builds the picker on the fragment, opening on the start date and
                            // bounded by min and max dates, and hands it the full day list so
                            // getTimepointsForDate can look up hours.
                            val datePickerAction: (ScheduleOrderFragment) -> Unit = { fragment ->
                                val startDateCal = Calendar.getInstance()
                                startDateCal.time = finalStartDate
                                val endDateCal = Calendar.getInstance()
                                endDateCal.time = finalEndDate

                                val year = startDateCal.get(Calendar.YEAR)
                                val month = startDateCal.get(Calendar.MONTH)
                                val day = startDateCal.get(Calendar.DAY_OF_MONTH)

                                fragment.datePickerDialog = DatePickerDialog.newInstance(fragment, year, month, day)
                                fragment.availableDays = finalAvailableDays

                                fragment.datePickerDialog!!.setCancelText(R.string.cancel)

                                fragment.datePickerDialog!!.minDate = startDateCal
                                fragment.datePickerDialog!!.maxDate = endDateCal

                                val store = fragment.accentColor
                                if (store != 0) {
                                    // An accentColor of 0 means no store colour was set from
                                    // onCreate, so colorPrimary is used instead.
                                    fragment.datePickerDialog!!.accentColor = store
                                } else {
                                    fragment.datePickerDialog!!.accentColor = ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary)
                                }

                                // Days after the first one that have no hours available get disabled
                                val unavailableMonthdays: MutableList<Calendar> = mutableListOf()
                                var current: Calendar = startDateCal.clone() as Calendar
                                while (current.before(endDateCal)) {
                                    // The day is advanced before it is checked, so the start day
                                    // itself is never tested, while the end day is; with start Mon
                                    // and end Wed, only Tue and Wed are checked.
                                    current.add(Calendar.DAY_OF_MONTH, 1)
                                    current = current.clone() as Calendar
                                    val hours = fragment.getTimepointsForDate(current)
                                    if (hours.isEmpty()) {
                                        // Rebuilt from year, month and day only, so the disabled
                                        // entry carries no time of day.
                                        unavailableMonthdays.add(GregorianCalendar(current.get(Calendar.YEAR),
                                                current.get(Calendar.MONTH),
                                                current.get(Calendar.DAY_OF_MONTH)))
                                    }
                                }
                                fragment.datePickerDialog!!.dismissOnPause(true)
                                fragment.datePickerDialog!!.disabledDays = unavailableMonthdays.toTypedArray()
                                fragment.datePickerDialog!!.show(fragment.activity!!.fragmentManager, "Datepickerdialog")
                            }
                            // Returns in both branches so the empty-data error below is skipped
                            // once a picker has been shown or queued.
                            val pickerView = view
                            if (pickerView != null) {
                                datePickerAction(pickerView)
                                return
                            }
                            pendingActions.add(datePickerAction)
                            return
                        }

                        // Reached only when no available days came back; it calls showLoading and
                        // then reports the cannot-schedule message.
                        val showLoadingAction: (ScheduleOrderFragment) -> Unit = { it.showLoading() }
                        val loadingView = view
                        if (loadingView != null) {
                            showLoadingAction(loadingView)
                        } else {
                            pendingActions.add(showLoadingAction)
                        }
                        // Casts parentFragment to BasePresenterFragment when the action runs and
                        // shows the string resource text through it.
                        val showErrorAction: (ScheduleOrderFragment) -> Unit = { fragment ->
                            (fragment.parentFragment as BasePresenterFragment).showError(app.getString(R.string.cannot_schedule_order_now))
                        }
                        val errorView = view
                        if (errorView != null) {
                            showErrorAction(errorView)
                        } else {
                            pendingActions.add(showErrorAction)
                        }
                    }

                    // Runs after the base subscriber's own error handling, then calls showLoading
                    // and reports the connection error.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        val showLoadingAction: (ScheduleOrderFragment) -> Unit = { it.showLoading() }
                        val loadingView = view
                        if (loadingView != null) {
                            showLoadingAction(loadingView)
                        } else {
                            pendingActions.add(showLoadingAction)
                        }
                        // The retry Runnable calls requestSchedulingHours, which clears
                        // ignoreResponse and starts a fresh request.
                        val connectionErrorAction: (ScheduleOrderFragment) -> Unit = { fragment ->
                            (fragment.parentFragment as BasePresenterFragment).showConnectionError(e, Runnable { requestSchedulingHours() })
                        }
                        val errorView = view
                        if (errorView != null) {
                            connectionErrorAction(errorView)
                        } else {
                            pendingActions.add(connectionErrorAction)
                        }
                    }

                })
    }
}
