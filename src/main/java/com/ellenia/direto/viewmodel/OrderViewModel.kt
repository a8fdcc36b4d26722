/*
 * Shows one saved order and swaps the shared store code for the life of this view model. onCreate
 * saves the current store code, replaces it with the one from the bundle, and restores it in
 * onCleared. With a positive order id and a logged-in user, orderData follows the repository's
 * order for that id, and each value is turned by buildOrderData into display fields. The three
 * visibility values hold View constants and are always set together, so content, loading or error
 * shows alone.
 */
package com.ellenia.direto.viewmodel

import android.app.Activity
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import android.view.View
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.extensions.ifEmpty
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.relations.OrderWithItems
import com.ellenia.direto.repositories.OrderRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import java.util.Calendar

public class OrderViewModel: BaseViewModel() {

    /**
     * Store code read in onCreate before the bundle's value replaces it; onCleared writes it back.
     */
    private var storeCode: String? = null

    private val orderRepository by lazy { OrderRepository() }

    val contentVisibility = MutableLiveData<Int>()
    val errorViewVisibility = MutableLiveData<Int>()
    val loadingVisibility = MutableLiveData<Int>()
    val orderData = MediatorLiveData<OrderData>()

    data class OrderData(val date: Calendar?,
                         val status: String,
                         val items: List<Item>,
                         val address: String,
                         val notes: String?,
                         val total: Double?,
                         val subtotal: Double?,
                         val discount: Double?,
                         val deliveryFee: Double?)

    override fun onCreate(activity: Activity, savedBundle: Bundle?) {
        val extra = savedBundle?.getString("store_encodeded")
        // A missing bundle or key gives 0, which falls to the error view below.
        val orderId = savedBundle?.getLong("order_id") ?: 0L
        storeCode = AppSettings.settings().storeEncoded
        // With no store code in the bundle, the saved value is written back, so the setting is
        // unchanged.
        AppSettings.settings().storeEncoded = extra ?: storeCode

        if(orderId > 0 && UserRepository.isLoggedIn()) {
            orderData.ifEmpty { showErrorView() }
            // The repository can emit more than once; each non-null emission rebuilds the data and
            // shows the content again.
            orderData.addSource(orderRepository.findByOrderId(orderId), Observer<OrderWithItems> { order ->
                if (order == null)
                    showErrorView()
                else{
                    orderData.postValue(buildOrderData(order))
                    contentVisibility.postValue(View.VISIBLE)
                    loadingVisibility.postValue(View.GONE)
                    errorViewVisibility.postValue(View.GONE)
                }
            })
        } else
            showErrorView()
    }

    /**
     * Puts back the store code saved in onCreate, so the bundle's code lasts only as long as this
     * view model.
     */
    override fun onCleared() {
        AppSettings.settings().storeEncoded = storeCode
    }

    /**
     * Returns null only for a null order; the observer above never passes one.
     */
    private fun buildOrderData(order: OrderWithItems?): OrderData? {
        if(order == null)
            return null

        // A null creation string leaves the date null rather than defaulting to now.
        val calendar = order.order?.createdString?.let { ResourcesFlusher.setFromText(Calendar.getInstance(), it) }

        // Status is resolved in two steps: the raw value is matched against each StatusType's
        // value, and the chosen type is then mapped to a string resource. A null or unknown raw
        // value becomes NotSpecified and then an empty string.
        val status = when (order.order?.status) {
            Order.StatusType.Scheduled.value -> Order.StatusType.Scheduled
            Order.StatusType.Waiting.value -> Order.StatusType.Waiting
            Order.StatusType.Approved.value -> Order.StatusType.Approved
            Order.StatusType.Rejected.value -> Order.StatusType.Rejected
            Order.StatusType.InTransit.value -> Order.StatusType.InTransit
            Order.StatusType.Done.value -> Order.StatusType.Done
            else -> Order.StatusType.NotSpecified
        }.let {
            when (it) {
                Order.StatusType.Scheduled -> DeliveryApplication.getInstance().getString(R.string.status_scheduled)
                Order.StatusType.Waiting -> DeliveryApplication.getInstance().getString(R.string.status_waiting)
                Order.StatusType.Approved -> DeliveryApplication.getInstance().getString(R.string.status_approved)
                Order.StatusType.Rejected -> DeliveryApplication.getInstance().getString(R.string.status_rejected)
                // The same in-transit status reads as ready for takeout when the address is a
                // takeout one, and as on the way otherwise.
                Order.StatusType.InTransit -> if (order.order?.address?.isTakeout ?: false) DeliveryApplication.getInstance().getString(R.string.status_ready_for_takeout) else DeliveryApplication.getInstance().getString(R.string.status_on_the_way)
                Order.StatusType.Done -> DeliveryApplication.getInstance().getString(R.string.status_finished)
                else -> ""
            }
        }

        // The built order is used here only for its item list.
        val ordem = order.buildOrder()
        // Missing items or address become empty values; the money fields and notes stay null. A
        // takeout order reads as takeout instead of its empty address.
        val items = ordem?.items ?: emptyList()
        val address = if (order.order?.address?.isTakeout ?: false) DeliveryApplication.getInstance().getString(R.string.delivery_method_takeout) else order.order?.address?.fullAddress ?: ""
        val notes = order.order?.notes
        val total = order.order?.total
        val subtotal = order.order?.subtotal
        val discount = order.order?.discount
        val deliveryFee = order.order?.deliveryFee

        return OrderData(calendar, status, items, address, notes, total, subtotal, discount, deliveryFee)
    }


    /**
     * Uses postValue, so it can be called off the main thread; the change shows once the main
     * thread runs it.
     */
    private fun showErrorView() {
        contentVisibility.postValue(View.GONE)
        loadingVisibility.postValue(View.GONE)
        errorViewVisibility.postValue(View.VISIBLE)
    }
}
