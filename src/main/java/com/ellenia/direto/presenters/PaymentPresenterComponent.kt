/*
 * Runs online checkout for one store. It waits until the store, user, address and cart LiveData
 * have all emitted and keeps each value in a field. From these it works out the totals and asks
 * the cart repository for an order map, which it sends to the web service. getTotals,
 * getDialogInfo, finishOrder and the success path of onGotFinishOrderResponse each do their work
 * inside whenModelsAreLoaded, so they read the fields its observers set. On a success response it
 * saves purchase history, clears the cart, registers the push token and shows the done dialog; on
 * a failure it passes the error to the CheckoutMakerInterface.
 */
package com.ellenia.direto.presenters

import android.app.Application
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleOwner
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.support.v7.app.ResourcesFlusher
import android.text.Html
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.interfaces.CheckoutMakerInterface
import com.ellenia.direto.model.`$AutoValue_Order`
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.wrapper.GenericResponse
import com.ellenia.direto.model.wrapper.OnlinePaymentFormData
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.PurchaseHistoryRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.CartUtil
import com.ellenia.direto.utils.CheckoutDoneDialogBuilder
import com.ellenia.direto.utils.Converters
import com.ellenia.direto.utils.OnNextSubscriber
import com.google.firebase.iid.FirebaseInstanceId
import rx.Subscriber

class PaymentPresenterComponent(private val storeLiveData: CachedLiveData<Store>,
                                 private val addressLiveData: CachedLiveData<Address>,
                                 private val userLiveData: CachedLiveData<User>,
                                 private val cartLiveData: CachedLiveData<CartWithItems>,
                                 private val cartRepository: CartRepository,
                                 private val userRepository: UserRepository,
                                 private val application: Application,
                                 private val analytics: Analytics) {

    /**
     * These stay null until whenModelsAreLoaded gets a non-null store. After that they hold the
     * latest value emitted by each LiveData.
     */
    private var store: Store? = null
    private var user: User? = null
    private var address: Address? = null
    private var cartWithItems: CartWithItems? = null
    /**
     * total, deliveryFee and discount are set only by calculateTotals, which runs only inside
     * finishOrder. Until then they stay 0.0, so getTotal, the saved history and the analytics see
     * whatever finishOrder last computed.
     */
    private var total = 0.0
    private var deliveryFee = 0.0
    private var discount = 0.0

    /**
     * A single PaymentOrder is reused, and each finishOrder call overwrites its fields before the
     * order map is built.
     */
    private val paymentOrder = PaymentOrder()

    private val purchaseHistoryRepository by lazy { PurchaseHistoryRepository() }

    fun getTotal() = total

    /**
     * store!! throws if this runs before a store has been loaded, so call it only from inside
     * whenModelsAreLoaded.
     */
    private fun calculateTotals() {
        val cartTotals = CartUtil.calculateTotals(cartWithItems?.cart, address, store!!, false)
        total = cartTotals["total"] ?: 0.0
        deliveryFee = cartTotals["delivery_fee"] ?: 0.0
        val voucherDiscount = cartTotals["voucher_discount"] ?: 0.0
        // A voucher takes precedence over loyalty: voucher 5.0 with loyalty 3.0 gives a discount
        // of 5.0, while voucher 0.0 with loyalty 3.0 gives 3.0. Missing keys count as 0.0.
        discount = if (voucherDiscount > 0) voucherDiscount else cartTotals["loyalty_discount"] ?: 0.0
    }

    /**
     * Each call returns a new LiveData, which gets the full totals map every time the model chain
     * finishes.
     */
    fun getTotals(lifecycleOwner: LifecycleOwner): LiveData<Map<String, Double>> =
            MutableLiveData<Map<String, Double>>().apply {
                whenModelsAreLoaded(lifecycleOwner) {
                    value = CartUtil.calculateTotals(cartWithItems?.cart, address, store!!, false)
                }
            }

    // Loads store, user, address and cart in turn, then runs the function
    fun whenModelsAreLoaded(lifecycleOwner: LifecycleOwner, function: () -> Unit) {
        // Each observer is registered inside the one before it, so every later emission of an
        // outer LiveData registers another inner observer.
        storeLiveData.observe(lifecycleOwner, Observer { store ->
            if (store != null) {
                setStore(store)

                userLiveData.observe(lifecycleOwner, Observer { user ->
                    this.user = user
                    addressLiveData.observe(lifecycleOwner, Observer { address ->
                        this.address = address
                        cartLiveData.observe(lifecycleOwner, Observer { cartWithItems ->
                            this.cartWithItems = cartWithItems
                            // This runs on every cart emission once the chain is in place, so
                            // callers may be invoked more than once.
                            function.invoke()
                        })
                    })
                })
            }
        })
    }

    /**
     * address!! and cartWithItems!! throw if those LiveData emitted null.
     */
    fun getDialogInfo(lifecycleOwner: LifecycleOwner, subscriber: OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>) {
        whenModelsAreLoaded(lifecycleOwner) {
            subscriber.onNext(CheckoutDoneDialogBuilder.ViewInfo(store!!, address!!, cartWithItems!!))
        }
    }

    fun finishOrder(lifecycleOwner: LifecycleOwner, formData: OnlinePaymentFormData, subscriber: Subscriber<SubmitOrderResponse>) {
        paymentOrder.type = "online"
        paymentOrder.card = formData.card()
        // The boolean is stored as 1 or 0 on the order.
        paymentOrder.saveCard = if (formData.should_save_card()) 1 else 0
        paymentOrder.googlePayToken = formData.google_pay_raw_token()

        whenModelsAreLoaded(lifecycleOwner) {
            calculateTotals()
            // The repository builds the order map from the totals just computed and the filled
            // paymentOrder.
            cartRepository.getOrderMap(store!!.storeId, total, discount, deliveryFee, paymentOrder).observe(lifecycleOwner, Observer { orderMap ->
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    submitOrder(lifecycleOwner, orderMap!!, subscriber)
                }
            })
        }

    }

    /**
     * The store observer in whenModelsAreLoaded also calls this.
     */
    fun setStore(store: Store) {
        this.store = store
    }

    fun onGotFinishOrderResponse(lifecycleOwner: LifecycleOwner, cmi: CheckoutMakerInterface, submitResponse: SubmitOrderResponse, data: OnlinePaymentFormData) {
        if (submitResponse.status() == "success") { //Order finished OK
            // The order is cast to the AutoValue class to read its id, and a missing id becomes 0.
            val orderId = (submitResponse.data()!!.order()!! as `$AutoValue_Order`).id ?: 0L

            //Save purchase history
            whenModelsAreLoaded(lifecycleOwner) {
                val timestamp = System.currentTimeMillis()
                // An order counts as scheduled only when scheduledTimestamp is greater than 0.
                // With 0 or null it is saved as WAITING and stamped with the current time.
                val isScheduled = (cartWithItems?.cart?.scheduledTimestamp ?: 0L) > 0
                val status = if (isScheduled) "SCHEDULED" else "WAITING"
                val time = if (isScheduled) cartWithItems?.cart?.scheduledTimestamp else timestamp
                val address = address
                val items = Converters.toItemsList(cartWithItems?.items ?: ArrayList<ItemWithProperties>())
                val storeId = store?.storeId ?: 0L
                val payment = application.getString(R.string.online_payment)
                // This formats total as it was last set by calculateTotals in finishOrder.
                val formattedTotal = ResourcesFlusher.formatPrice(total)
                val purchaseHistory = PurchaseHistory(orderId, storeId, time, status, null, formattedTotal, payment, isScheduled, items, address)
                purchaseHistoryRepository.savePurchaseHistory(purchaseHistory, null)
                // Both calls pass a null callback, so their results are not observed here.
                cartRepository.clearCart(storeId, null)
            }

            // Register push token
            val instanceIdResult = FirebaseInstanceId.getInstance()
            // A fresh non-empty token replaces the stored one. When there is none, the token
            // stored earlier is used if it is not empty.
            val token = instanceIdResult.token
            if (token != null && !token.isEmpty()) {
                AppPreferences.getInstance().putString("pushToken", token)
            }
            val pushToken = AppPreferences.getInstance().getString("pushToken", "")
            if (!pushToken.isEmpty()) {
                DeliveryApplication.getInstance().registerPushToken2(pushToken, object : OnNextSubscriber<GenericResponse>() {
                    // The registration response is ignored.
                    override fun onNext(o: GenericResponse) {}
                })
            }

            //Show order done dialog
            getDialogInfo(lifecycleOwner, object : OnNextSubscriber<CheckoutDoneDialogBuilder.ViewInfo>() {
                // The dialog is shown once the models are loaded, using the same cached store,
                // address and cart.
                override fun onNext(viewInfo: CheckoutDoneDialogBuilder.ViewInfo) {
                    cmi.onShowCheckoutDone(viewInfo)
                }
            })

            //Log purchase to analytics
            analytics.ecommercePurchase(total, cartWithItems?.cart?.voucher?.code)
        } else { //Order failed
            // Error codes are checked in a set order: missing user info, then billing address,
            // then a non-empty message, then the generic error.
            val error = submitResponse.message()
            if ("user_missing_information" == submitResponse.code()) { //Request user to complete their info
                val missingFields = submitResponse.data()
                if (missingFields != null && missingFields.fields() != null) {
                    // The fields are copied into a new list; without them the dialog still opens,
                    // with an empty list.
                    cmi.showFillAdditionalUserInfoDialog(ArrayList(missingFields.fields()))
                } else {
                    cmi.showFillAdditionalUserInfoDialog(emptyList())
                }
            } else if ("need_billing_address" == submitResponse.code()) {
                cmi.showBillingAddressNeededDialog(data)
            } else if (error != null && error.length != 0) { //Show custom error message
                // The server message is parsed as HTML and shown through showTerms.
                cmi.showTerms(Html.fromHtml(submitResponse.message()))
            } else { //Show default error message
                cmi.showError(application.getString(R.string.generic_error))
            }
        }
    }

    /**
     * The brand and store come from the default AppSettings, and storeEncoded!! throws if it is
     * null. The response goes straight to the caller's subscriber through DefaultSchedulers.
     */
    fun submitOrder(lifecycleOwner: LifecycleOwner, orderMap: Any, subscriber: Subscriber<SubmitOrderResponse>) {
        DeliveryApplication.getInstance().webservices
                .submitOrder(AppSettings.getDefault().brandEncoded,
                        AppSettings.getDefault().storeEncoded!!,
                        userRepository.authToken, orderMap)
                .compose(DefaultSchedulers<SubmitOrderResponse>())
                .subscribe(subscriber)

    }
}
