/*
 * Gathers the checkout data from the app component's repositories and the web service, then checks
 * and submits the order. onCreate takes every repository from the DaggerAppComponent before
 * attaching the observers that read them. Store, address, user, cart and totals flow from LiveData
 * into checkoutInfo and totals, which total, discount, finishOrder and onGotFinishOrderResponse
 * read later. The payment method list comes from an Rx request handled by a subscriber object, and
 * paymentOrder, paymentState and changeRequested are public state read when the order is checked.
 * View changes go as function objects through runOnUi, and request subscriptions are kept until
 * onDestroy clears them.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v7.app.ResourcesFlusher
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.PaymentMethodAdapter
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.PaymentMethodsFragment
import com.ellenia.direto.model.`$AutoValue_Order`
import com.ellenia.direto.model.`$AutoValue_PaymentMethod`
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.PaymentMethodsResponse
import com.ellenia.direto.model.wrapper.SubmitOrderResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.Converters
import rx.Subscription
import rx.subscriptions.CompositeSubscription
import unnamed.PaymentColorAction
import unnamed.PaymentMethodsMessage
import unnamed.PaymentMethodsResultAction

/**
 * Presenter of paying on delivery or takeout: it lists the store's payment methods, keeps the one
 * picked and the change asked for, and sends the order with the cart, the address, the user and the
 * invoice data.
 */
class PaymentMethodsPresenter : SimplePresenter<PaymentMethodsFragment>() {

    /**
     * Created in onCreate; it supplies the totals LiveData and the done-dialog data, so
     * refreshCheckout and onGotFinishOrderResponse need it set first.
     */
    lateinit var component: PaymentPresenterComponent
    /**
     * These two repositories are nullable and dereferenced with !! in refreshCheckout and
     * sendOrder, which throw if they run before onCreate assigns them.
     */
    var cartRepository: CartRepository? = null
    var userRepository: UserRepository? = null
    lateinit var invoiceRepository: InvoiceRepository
    lateinit var addressRepository: AddressRepository
    lateinit var storeRepository: StoreRepository

    /**
     * The order being built: a null id means no method is picked, which finishOrder refuses;
     * requiredChange is the amount the customer pays with, and buildPaymentOrder copies
     * noNeedChange into it.
     */
    val paymentOrder = PaymentOrder()
    val paymentState = PaymentState()
    /**
     * Never set in this class; only when it is true does finishOrder compare requiredChange with
     * the total.
     */
    var changeRequested = false
    private val checkoutInfo = CheckoutInfo()
    /**
     * Latest totals keyed by "total", "delivery_fee", "voucher_discount" and "loyalty_discount";
     * empty until the first emission, so every getter then falls back to 0.0.
     */
    private var totals: Map<String, Double> = emptyMap()
    private var registeredDocument: String? = null
    private val subscriptions = CompositeSubscription()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The repositories are taken before super.onCreate and before any observer is attached,
        // because the listeners and the payment request below read them.
        val appComponent = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        component = appComponent.createPaymentPresenterComponent()
        cartRepository = appComponent.cartRepositoryProvider.get()
        userRepository = appComponent.userRepositoryProvider.get()
        invoiceRepository = appComponent.createInvoiceRepository()
        addressRepository = appComponent.addressRepositoryProvider.get()
        storeRepository = appComponent.storeRepositoryProvider.get()
        super.onCreate(savedInstanceState)

        PaymentMethodsPresenterOnCreate2(this)()
        // Observed with the presenter as lifecycle owner, so LiveData drops the listener once that
        // lifecycle is destroyed.
        addressRepository.observeAddress(storeId()).observe(this, `PaymentMethodsPresenter$setupAddressListener$1`(this))
        loadPaymentMethods()
    }

    /**
     * Read from preferences on every call; 0 when no store id is stored, and that 0 is then passed
     * on as the id.
     */
    fun storeId(): Long = AppPreferences.getInstance().getLong("store_id", 0L)

    fun checkoutInfo(): CheckoutInfo = checkoutInfo

    /**
     * Reads the store, the user and the address again, with the store's colour, and recalculates
     * the totals.
     */
    fun refreshCheckout() {
        // Each source is wrapped in CachedLiveData and observed with the presenter's lifecycle;
        // store, address and user only fill checkoutInfo, while the colour, the total and the cart
        // go to the view.
        CachedLiveData(storeRepository.getStoreById(storeId())).observe(this, Observer<Store> { store ->
            checkoutInfo.store = store
            // checkoutInfo.store is set before the check, so a null store clears it but leaves the
            // theme colour unchanged.
            if (store != null) runOnUi(PaymentColorAction(0, store.settings.themeColor))
        })
        CachedLiveData(addressRepository.observeAddress(storeId())).observe(this, Observer<Address?> { checkoutInfo.address = it })
        CachedLiveData(userRepository!!.currentUser).observe(this, Observer<User> { checkoutInfo.user = it })
        // A null map becomes empty, so total() reads 0.0; the view gets the recalculated total on
        // every emission.
        component.getTotals(this).observe(this, Observer<Map<String, Double>> { totals ->
            this.totals = totals ?: emptyMap()
            runOnUi(PaymentMethodsPresenterOnCalculateTotal1(total()))
        })
        CachedLiveData(cartRepository!!.observeCartWithItems(storeId())).observe(this, Observer<CartWithItems?> { items ->
            runOnUi(PaymentMethodsPresenterOnCreate11(items))
        })
    }

    /**
     * 0.0 until totals arrive or when the map has no "total" key.
     */
    fun total(): Double = totals["total"] ?: 0.0

    fun deliveryFee(): Double = totals["delivery_fee"] ?: 0.0

    /**
     * The voucher discount wins when it is positive; otherwise the loyalty discount is used, so
     * the two never add up. Example: voucher 5.0 and loyalty 3.0 give 5.0; voucher 0.0 and loyalty
     * 3.0 give 3.0; neither present gives 0.0.
     */
    fun discount(): Double {
        val voucherDiscount = totals["voucher_discount"] ?: 0.0
        return if (voucherDiscount > 0) voucherDiscount else totals["loyalty_discount"] ?: 0.0
    }

    /**
     * Shows the loading state first, then requests the methods for the encoded brand and store;
     * the subscription goes into subscriptions so onDestroy clears it.
     */
    fun loadPaymentMethods() {
        runOnUi(PaymentMethodsPresenterLoadPaymentMethods1)
        val preferences = AppPreferences.getInstance()
        addSubscription(AppUtils.subscribeOnDefault(app.webservices.paymentMethods(preferences.getBrandEncoded(app), preferences.getStoreEncoded(app)))
                .subscribe(PaymentMethodsPresenterLoadPaymentMethods2(this)))
    }

    /**
     * The store's methods, in their sort order, fill the list; a failed answer offers a retry.
     */
    fun onGotResponse(response: PaymentMethodsResponse) {
        val methods = response.data()?.payment_forms()
        // Any status other than "success", or a missing payment_forms list, counts as failure; an
        // empty list still succeeds and leaves the list with no rows.
        if ("success" != response.status() || methods == null) {
            PaymentMethodsPresenterOnGotResponse1(this)()
            return
        }
        // Sorted by PaymentMethodsPresenterOnGotResponseSortBy1; each row takes the id as name,
        // the name as subtitle and encodedName as description, and is marked selected only when
        // askForChange is true (null counts as false).
        val items = methods.sortedWith(PaymentMethodsPresenterOnGotResponseSortBy1()).map { method ->
            val paymentMethod = method as `$AutoValue_PaymentMethod`
            PaymentMethodAdapter.PaymentItem().apply {
                name = paymentMethod.id
                subtitle = paymentMethod.name
                description = paymentMethod.encodedName
                selected = paymentMethod.askForChange == true
                this.method = method
            }
        }
        runOnUi(PaymentMethodsItemsAction(items))
    }

    fun onCartChanged(items: CartWithItems) {
        // The order and its purchase history use the cart as it is now.
        checkoutInfo.cartWithItems = items
    }

    /**
     * The method picked, with the change asked for or the note that no change is needed.
     */
    fun buildPaymentOrder(): PaymentOrder {
        // noNeedChange is copied when the order is built, so a later change to paymentState needs
        // another call before it reaches the order.
        paymentOrder.noNeedChange = paymentState.noChangeNeeded
        return paymentOrder
    }

    /**
     * Tells the view which method id is current; null when none is picked.
     */
    fun updateOrder() {
        runOnUi(PaymentMethodsPresenterOnSelectPaymentMethod1(paymentOrder.id))
    }

    fun setRegisteredDocument(document: String?) {
        registeredDocument = document
    }

    /**
     * Every request subscription is kept here, so the single clear in onDestroy unsubscribes them
     * all.
     */
    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    /**
     * A method must be picked; a method that asks for change needs an amount above the total
     * unless no change is needed. Then the order is sent.
     */
    fun finishOrder() {
        if (paymentOrder.id == null) {
            runOnUi(PaymentMethodsMessage(0, this))
            return
        }
        // Example: total 50.0 with change asked: requiredChange 40.0 is refused with message 1,
        // 50.0 passes, and a null requiredChange counts as 0.0, so it is refused for any positive
        // total.
        if (changeRequested && !paymentState.noChangeNeeded && (paymentOrder.requiredChange ?: 0.0) < total()) {
            runOnUi(PaymentMethodsMessage(1, this))
            return
        }
        // Shows the processing state, then PaymentMethodsPresenterOnProcessOrder2 continues the
        // submission.
        runOnUi(PaymentMethodsPresenterOnProcessOrder1)
        PaymentMethodsPresenterOnProcessOrder2(this)()
    }

    fun sendOrder(invoice: Invoice) {
        // The cart is read again when the order is sent, and PaymentMethodsPresenterSendOrder1
        // receives it together with the invoice.
        CachedLiveData(cartRepository!!.observeCartWithItems(storeId())).observe(this, PaymentMethodsPresenterSendOrder1(this, invoice))
    }

    /**
     * A finished order is kept in the purchase history, the cart is emptied and the done dialog
     * shows; a refused one shows why.
     */
    fun onGotFinishOrderResponse(response: SubmitOrderResponse) {
        if ("success" == response.status()) {
            // A missing order or id becomes 0; the cast throws for an order of any other non-null
            // type.
            val orderId = (response.data()?.order() as `$AutoValue_Order`?)?.id ?: 0L
            val cartWithItems = checkoutInfo.cartWithItems
            // Scheduled means a positive scheduledTimestamp: the history then gets that time and
            // SCHEDULED, otherwise the current time and WAITING. Example: no cart or a timestamp
            // of 0 gives WAITING at now.
            val isScheduled = (cartWithItems?.cart?.scheduledTimestamp ?: 0L) > 0
            val time = if (isScheduled) cartWithItems?.cart?.scheduledTimestamp else System.currentTimeMillis()
            // Prefers the id of the loaded store and falls back to the stored preference when none
            // is loaded.
            val storeId = checkoutInfo.store?.storeId ?: storeId()
            val purchaseHistory = PurchaseHistory(orderId, storeId, time, if (isScheduled) "SCHEDULED" else "WAITING", null,
                    ResourcesFlusher.formatPrice(total()), paymentOrder.name, isScheduled,
                    Converters.toItemsList(cartWithItems?.items ?: ArrayList()), checkoutInfo.address)
            // Saved with an empty callback; the steps below do not wait for the save.
            PaymentMethodsPresenterMPurchaseHistoryRepository2().savePurchaseHistory(purchaseHistory) {}
            val pushToken = AppPreferences.getInstance().getString("pushToken", "")
            // The push token is registered again only when a non-empty one is stored.
            if (pushToken.isNotEmpty()) {
                addSubscription(app.registerPushToken2(pushToken, PaymentMethodsPresenterResendPushToken1()))
            }
            component.getDialogInfo(this, PaymentMethodsPresenterOnGotFinishOrderResponse51(PaymentMethodsPresenterOnGotFinishOrderResponse5(this)))
        } else if ("user_missing_information" == response.code()) {
            // For user_missing_information, a response that lists fields goes to the view so they
            // can be asked; without fields a fixed action runs instead.
            if (response.data()?.fields() != null) runOnUi { PaymentMethodsResultAction(0, response)(it) }
            else runOnUi(PaymentMethodsPresenterOnGotFinishOrderResponse2)
        } else if (!response.message().isNullOrEmpty()) {
            // Other refusals show the server's message when it has one, else a generic result
            // built from the presenter.
            runOnUi { PaymentMethodsResultAction(1, response)(it) }
        } else {
            runOnUi { PaymentMethodsResultAction(2, this)(it) }
        }
    }

    override fun onDestroy() {
        // Cleared before super, which unsubscribes every pending request so no answer reaches a
        // destroyed presenter; in RxJava 1 a cleared CompositeSubscription can still take new
        // subscriptions.
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Whether the user said no change is needed.
     */
    class PaymentState {
        var noChangeNeeded = false
    }

    /**
     * The store, address, user and cart the order is sent with.
     */
    class CheckoutInfo {
        var store: Store? = null
        var address: Address? = null
        var user: User? = null
        var cartWithItems: CartWithItems? = null
    }

    /**
     * A failed store load, shown as the generic error.
     */
    class OnCreateErrorHandler(val presenter: PaymentMethodsPresenter) : (PaymentMethodsFragment) -> Unit {
        override fun invoke(fragment: PaymentMethodsFragment) {
            PaymentColorAction(1, this)(fragment)
        }
    }
}

/**
 * The title names the payment after the address: on takeout or on delivery; it is
 * PaymentMethodsPresenterSetupAddressListener1.
 */
typealias `PaymentMethodsPresenter$setupAddressListener$1` = PaymentMethodsPresenterSetupAddressListener1

/**
 * Reloads the checkout data once the presenter is created.
 */
class PaymentMethodsPresenterOnCreate2(val presenter: PaymentMethodsPresenter) : () -> Unit {
    override fun invoke() {
        PaymentMethodsPresenterOnCreate21(this)()
    }
}

/**
 * Shows the done dialog of a finished order.
 */
class PaymentMethodsPresenterOnGotFinishOrderResponse5(val presenter: PaymentMethodsPresenter)

/**
 * A failed payment methods answer, shown with a retry.
 */
class PaymentMethodsPresenterOnGotResponse1(val presenter: PaymentMethodsPresenter) : () -> Unit {
    override fun invoke() {
        // The message is the generic_error string, and the retry passed to showConnectionError is
        // PaymentMethodsPresenterOnGotResponse11 built from this handler.
        presenter.runOnUi { it.showConnectionError(Throwable(it.getString(R.string.generic_error)), PaymentMethodsPresenterOnGotResponse11(this)) }
    }
}

/**
 * The methods replace the list's rows; the loading row goes.
 */
class PaymentMethodsItemsAction(private val items: List<PaymentMethodAdapter.PaymentItem>) : (PaymentMethodsFragment) -> Unit {
    override fun invoke(fragment: PaymentMethodsFragment) {
        // Nothing happens while the fragment has no adapter; otherwise all rows are replaced and
        // the whole list is redrawn.
        val adapter = fragment.adapter ?: return
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
