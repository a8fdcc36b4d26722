/*
 * Drives the cart review screen from several LiveData sources and web calls. onCreate takes the
 * repositories from the application component, then observes the current store, user and invoice,
 * and requests today's business hours. A new store leads through onStoreLoaded to the address and
 * cart observers. updateCart stores the cart and runs the callbacks queued by whenCartIsLoaded,
 * which is how loyalty and member-get-member loading wait for a cart. Every discount change saves
 * the cart through mCartRepository and then calls reloadCart, so the totals are recomputed from
 * the stored cart. Fragment updates are posted through runOnUi, and the Subscriptions of the web
 * calls are kept so onDestroy can end them.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import app.util.AppUtils
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.ReviewOrderFragment
import com.ellenia.direto.interfaces.presenters.ReviewOrderPresenterInterface
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.`$AutoValue_MemberGetMember`
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Invoice
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.UserHasMemberGetMemberResponse
import com.ellenia.direto.model.wrapper.UserLoyaltyResponse
import com.ellenia.direto.model.wrapper.VoucherCodeResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UpsellItemRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.OnNextSubscriber
import icepick.State
import rx.Subscription
import unnamed.ReviewOrderAction
import unnamed.ReviewOrderVoucherAction
import unnamed.StoreIdUpdater
import unnamed.`_onGotVoucherResponse$1`
import java.util.Calendar

/**
 * Presenter of the cart review (the cart tab): it shows the cart of the active store with its
 * address, totals and time estimate, applies or removes one discount (loyalty, member-get-member or
 * voucher), and checks the address with the server before the payment step.
 */
class ReviewOrderPresenter : SimplePresenter<ReviewOrderFragment>(), ReviewOrderPresenterInterface {

    lateinit var mCartRepository: CartRepository
    lateinit var mAddressRepository: AddressRepository
    lateinit var storeRepository: StoreRepository
    lateinit var userRepository: UserRepository
    lateinit var invoiceRepository: InvoiceRepository
    lateinit var businessHourRepository: BusinessHourRepository
    lateinit var upsellItemRepository: UpsellItemRepository

    @JvmField @State var mBusinessHour: ArrayList<BusinessHour>? = null

    var store: Store? = null
    var cartWithItems: CartWithItems? = null
    var address: Address? = null
    var user: User? = null
    var invoice: Invoice? = null
    var upsellItems: List<Item>? = null
    var subscription: Subscription? = null
    /**
     * Holds the address check started by CheckAddressAndGoToPaymentsStep; onDestroy unsubscribes
     * it.
     */
    var cartSubscription: Subscription? = null
    /**
     * Read by runSafely: while this is true, the blocks passed to runSafely are skipped.
     */
    var isCancelled = false
    /**
     * loadMemberGetMember sets this to true for a plain load and to false when the user asked to
     * apply the voucher.
     */
    var memberGetMemberRequested = false
    private var loyaltySubscription: Subscription? = null
    private var memberGetMemberSubscription: Subscription? = null
    /**
     * The start time of the latest voucher request. applyVoucherResponse drops any answer tagged
     * with another time. For example, requests start at 1000 and at 1500; a slow answer tagged
     * 1000 that arrives last is ignored.
     */
    private var lastVoucherRequestTime = 0L
    /**
     * Blocks queued by whenCartIsLoaded before any cart has arrived. updateCart runs them once and
     * empties the list.
     */
    private val cartLoadedCallbacks = ArrayList<() -> Unit>()

    // The last address the address observer delivered.
    val addressHolder = AddressHolder()

    /**
     * The cart subtotal; a delivery fee with a percentage is calculated on it.
     */
    val distance: Double
        get() = cartWithItems?.cart?.subtotalPrice ?: 0.0

    /**
     * The repositories are fetched before super.onCreate runs. Every observer below uses this
     * presenter as its lifecycle owner, so LiveData stops calling it once the presenter is
     * destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        mCartRepository = component.cartRepositoryProvider.get()
        mAddressRepository = component.addressRepositoryProvider.get()
        storeRepository = component.storeRepositoryProvider.get()
        userRepository = component.userRepositoryProvider.get()
        invoiceRepository = component.createInvoiceRepository()
        businessHourRepository = component.businessHourRepositoryProvider.get()
        upsellItemRepository = UpsellItemRepository(app)
        super.onCreate(savedInstanceState)
        upsellItemRepository.results.observe(this, ReviewOrderPresenterUpsellObserver(this))

        runOnUi(InitFragmentAction)
        // The store being shown is the one saved last; on a first visit it is saved after this.
        storeRepository.getCurrentStore().observe(this, StoreObserver(this))
        userRepository.currentUser.observe(this, UserObserver(this))
        invoiceRepository.observeInvoice().observe(this, InvoiceObserver(this))
        // Asks for the business hours of the current date, formatted by DateHelper.
        requestBusinessHours(DateHelper.formatCalendarDate(Calendar.getInstance()))
    }

    /**
     * Before any store is loaded, the id falls back to the "store_id" preference, or to 0 when
     * that is missing.
     */
    fun storeId(): Long = store?.storeId ?: AppPreferences.getInstance().getLong("store_id", 0L)

    /**
     * Builds a new interactor on each call; the interactor holds no state of its own.
     */
    fun interactor() = OrderTypeInteractor(mCartRepository)

    /**
     * The store's details reach the view, then its address and cart are loaded.
     */
    fun onStoreLoaded(store: Store) {
        this.store = store
        StoreLoadedAction(this, store)()
    }

    /**
     * Does nothing until a store is loaded. After that it posts StoreIdUpdater twice for the same
     * store, once with 0 and once with 1.
     */
    fun updateStoreInfo() {
        val store = store ?: return
        runOnUi(StoreIdUpdater(0, store))
        runOnUi(StoreIdUpdater(1, store))
    }

    fun loadAddresses(storeId: Long) {
        // Each call registers another AddressObserver on that store's address LiveData.
        mAddressRepository.observeAddress(storeId).observe(this, AddressObserver(this))
    }

    fun loadCart(storeId: Long) {
        runOnUi(CartLoadingAction)
        // The cart observer is attached only inside the callback, after ensureCartExists has
        // finished for this store.
        mCartRepository.ensureCartExists(storeId) {
            mCartRepository.observeCartWithItems(storeId).observe(this, CartObserver(this, storeId))
        }
    }

    /**
     * Reloads the cart once from the database, then runs the callback.
     */
    fun reloadCart(callback: () -> Unit = {}) {
        // A null emission leaves the held cart unchanged, but the callback still runs.
        CachedLiveData(mCartRepository.observeCartWithItems(storeId())).observe(this, Observer { cart ->
            if (cart != null) updateCart(cart)
            callback()
        })
    }

    fun updateCart(cartWithItems: CartWithItems) {
        this.cartWithItems = cartWithItems
        // The list is copied and cleared before the callbacks run, so each callback runs exactly
        // once. A callback that calls whenCartIsLoaded again runs at once, because cartWithItems
        // is already set.
        val callbacks = ArrayList(cartLoadedCallbacks)
        cartLoadedCallbacks.clear()
        callbacks.forEach { it() }
    }

    /**
     * Shows the cart's items, subtotal, notes and scheduled time, asks for items to suggest with
     * them, then shows the totals.
     */
    fun showCart(cartWithItems: CartWithItems) {
        // Builds the summary one cart line per row. Lines with no item are skipped, and a null
        // amount counts as 1. For example, 2 Pizza and a Soda with no amount give "2x Pizza<br/>1x
        // Soda".
        val builder = StringBuilder()
        cartWithItems.items?.forEach { line ->
            val item = line.item ?: return@forEach
            // The fragment shows the text as HTML, where a line break is a <br/>.
            if (builder.isNotEmpty()) builder.append("<br/>")
            builder.append(item.amount ?: 1).append("x ").append(item.name ?: "")
        }
        // The cart reaches CartDetailsAction inside a Ref.ObjectRef held by GotCartContext.
        val cartRef = kotlin.jvm.internal.Ref.ObjectRef<Cart?>()
        cartRef.element = cartWithItems.cart
        // The details, the schedule text and the upsell request all need both a store and a cart.
        // updateTotal runs either way and returns early itself when either is missing.
        if (store != null && cartRef.element != null) {
            runOnUi(CartDetailsAction(GotCartContext(this, builder, cartRef)))
            val scheduled = cartRef.element!!.scheduledTimestamp ?: 0L
            // A null or zero timestamp means the order is for now; only a positive timestamp shows
            // the scheduled text.
            if (scheduled > 0) runOnUi(ScheduleOptionAction(app.getString(R.string.order_scheduled_for, DateHelper.formatDateTime(app, scheduled))))
            // Sends the brand, the store's encoded name and the item ids as strings; lines without
            // an item or an id are left out. The results arrive on upsellItemRepository.results,
            // which onCreate observes.
            upsellItemRepository.request(AppPreferences.getInstance().getBrandEncoded(app), store!!.encodedName,
                    cartWithItems.items?.mapNotNull { it.item?.itemId?.toString() } ?: emptyList())
        }
        updateTotal()
    }

    /**
     * Runs the callback at once when a cart is held; otherwise queues it until updateCart runs.
     */
    fun whenCartIsLoaded(callback: () -> Unit) {
        if (cartWithItems != null) callback() else cartLoadedCallbacks.add(callback)
    }

    fun whenViewAttached(callback: () -> Unit) {
        runOnUi { callback() }
    }

    /**
     * Runs the block only while the presenter is still reviewing (no cancelled checkout).
     */
    fun runSafely(block: () -> Unit) {
        if (!isCancelled) block()
    }

    fun execute(block: () -> Unit) {
        whenCartIsLoaded(block)
    }

    /**
     * Totals of the cart with the current address: subtotal, delivery fee, discount and total.
     */
    fun updateTotal() {
        val store = store ?: return
        val cart = cartWithItems?.cart ?: return
        // Keys missing from the map fall back: subtotal to the cart's subtotalPrice, all other
        // values to 0.0.
        val totals = com.ellenia.direto.utils.CartUtil.calculateTotals(cart, address, store, false)
        val subtotal = totals["subtotal"] ?: cart.subtotalPrice
        val total = totals["total"] ?: 0.0
        val deliveryFee = totals["delivery_fee"] ?: 0.0
        val voucherDiscount = totals["voucher_discount"] ?: 0.0
        // One discount applies at a time: voucher, loyalty or member-get-member.
        val discount = voucherDiscount + (totals["loyalty_discount"] ?: 0.0) + (totals["member_get_member_discount"] ?: 0.0)
        runOnUi(CalculateTotalAction(this, subtotal, total, deliveryFee, discount))
    }

    /**
     * A null address clears the held address and still recalculates the totals, but the view's
     * address is not updated.
     */
    fun updateAddress(address: Address?) {
        this.address = address
        if (address != null) {
            runOnUi(ReviewOrderPresenterAddressAction(address))
        }
        updateTotal()
    }

    /**
     * Saves the address the user picked as the store's address once the store and its cart are
     * loaded; the cart follows it.
     */
    fun selectAddress(address: Address) {
        // Deferred through execute, so it does nothing until a cart has been loaded.
        execute { ReviewOrderPresenterSaveAddressInner(ReviewOrderPresenterSaveAddress1(this, address))() }
    }

    fun onAddressSaved(address: Address) {
        updateAddress(address)
    }

    /**
     * Asks the server for the address' current delivery fee; the answer replaces the address.
     */
    fun refreshAddress(address: Address) {
        val store = store ?: return
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        // The address fields are sent with the "address" prefix, plus refreshAddressCoords set to
        // 1. RefreshAddressSubscriber handles the answer.
        val params = address.toPrefixedMap("address")
        params["refreshAddressCoords"] = 1
        AppUtils.subscribeOnDefault(app.webservices.setAddress(brand, store.encodedName, "", false, params))
                .subscribe(RefreshAddressSubscriber(this, address))
    }

    fun refreshDeliveryFee() {
        // Does nothing when there is no address or when the address is for takeout.
        address?.let { if (!it.isTakeout) refreshAddress(it) }
    }

    fun refreshInvoice() {
        // Picks one of two actions depending on whether an invoice has been observed.
        runOnUi(if (invoice != null) ReviewOrderPresenterRefreshInvoice1(this) else ReviewOrderPresenterRefreshInvoice2)
    }

    fun setInvoiceDocument(document: String) {
        val current = invoice ?: Invoice(isRegisteredInvoice = 0, registeredDocument = "")
        // Starts from a blank Invoice when none is held. An empty document gives
        // isRegisteredInvoice 0; any other text gives 1. For example, "123" is stored with flag 1.
        invoiceRepository.insertOrUpdate(current.copy(isRegisteredInvoice = if (document.isEmpty()) 0 else 1, registeredDocument = document))
    }

    fun setOrderNotes(notes: String) {
        val cart = cartWithItems?.cart ?: return
        // Changes the held cart in place and then saves it; does nothing without a cart.
        cart.notes = notes
        mCartRepository.save(cart)
    }

    fun setUserName(name: String) {
        val user = user ?: return
        user.fullName = name
        userRepository.saveUser(user)
        runOnUi(ShowUserNameAction(name))
    }

    /**
     * A missing store counts as closed.
     */
    fun isStoreOpen(): Boolean = store?.isOpenNow == true

    fun onChangeSchedule() {
        ChangeScheduleAction(this)()
    }

    fun setBusinessHours(businessHours: List<BusinessHour>?) {
        // A null list clears the saved hours, but the view is not told.
        mBusinessHour = if (businessHours != null) ArrayList(businessHours) else null
        if (businessHours != null) runOnUi(ReviewOrderPresenterSetBusinessHours1(businessHours))
    }

    fun requestBusinessHours(source: String) {
        // The observer is given the same source string that was sent with the request.
        businessHourRepository.requestBusinessHours(source).observe(this, ReviewOrderPresenterBusinessHoursObserver(this, source))
    }

    /**
     * Before the payment step: a closed store offers scheduling or a later visit, a missing address
     * asks for one, and a discount that no longer applies warns first; otherwise checkout goes on.
     */
    fun onAboutToGoToPayment(paymentPreference: Int) {
        val store = store ?: return
        val scheduled = (cartWithItems?.cart?.scheduledTimestamp ?: 0L) > 0
        // The first matching case wins. A closed, unscheduled store shows comeBackLaterDialog when
        // it is schedulable and storeClosedDialog when it is not. An open or scheduled store with
        // no address gets refreshAction.
        when {
            !isStoreOpen() && !scheduled && store.settings.isSchedulable() -> runOnUi(ReviewOrderAction.comeBackLaterDialog)
            !isStoreOpen() && !scheduled -> runOnUi(ReviewOrderAction.storeClosedDialog)
            address == null -> runOnUi(ReviewOrderAction.refreshAction)
            else -> {
                runOnUi(ReviewOrderAction.trackTotalPrice)
                // A payment preference of 1 leads to loginOrProceed; any other value leads to
                // selectOtherPayment.
                runOnUi(if (paymentPreference == 1) ReviewOrderAction.loginOrProceed else ReviewOrderAction.selectOtherPayment)
            }
        }
    }

    /**
     * A takeout order goes straight to payment; a delivery address is checked with the server
     * first, so a changed delivery fee is confirmed by the user.
     */
    fun checkAddressAndGoToPayments() {
        val address = address
        if (address == null) {
            runOnUi(ReviewOrderAction.refreshAction)
            return
        }
        if (address.isTakeout) {
            runOnUi(GoToPaymentMethodsAction)
            return
        }
        // The loading dialog is shown before the step runs; the step sends nothing when no store
        // is held.
        runOnUi(ShowLoadingDialogAction)
        CheckAddressAndGoToPaymentsStep(this, address)()
    }

    override fun addLoyalty(storeId: Long) {
        val userLoyalty = cartWithItems?.cart?.userLoyalty ?: return
        // Does nothing without a loyalty on the cart. A null loyalty id is passed on as 0.
        mCartRepository.checkAnyPromotionAppliedAsync(storeId, LoyaltyApplyCheck(this, userLoyalty.id ?: 0L))
    }

    fun applyLoyalty(loyaltyId: Long) {
        val cart = cartWithItems?.cart ?: return
        val userLoyalty = cart.userLoyalty ?: return
        // An id that differs from the loyalty on the cart is ignored.
        if (userLoyalty.id != loyaltyId) return
        userLoyalty.isApplied = true
        mCartRepository.save(cart)
        // The discount is read after isApplied is set, so it includes this loyalty. Without a
        // store the method returns here, after the cart has already been saved.
        val discount = com.ellenia.direto.utils.CartUtil.calculateTotals(cart, address, store ?: return, false)["loyalty_discount"]
        runOnUi(ApplyLoyaltyProgramAction(android.support.v7.app.ResourcesFlusher.formatPrice(discount), userLoyalty))
        reloadCart()
    }

    override fun onRemoveAppliedLoyaltyProgram(storeId: Long, callback: () -> Unit) {
        // Without a cart, the callback runs at once and nothing is saved.
        val cart = cartWithItems?.cart ?: return callback()
        cart.userLoyalty?.isApplied = false
        saveAndThen(cart, ClearLoyaltyAction(RemoveAppliedLoyaltyContext(callback)))
        runOnUi(ClearLoyaltyStateAction)
    }

    override fun addMemberGetMember(storeId: Long) {
        val userId = user?.id ?: return
        loadMemberGetMember(userId, apply = true)
    }

    fun applyMemberGetMember(memberId: Long) {
        val cart = cartWithItems?.cart ?: return
        val memberGetMember = cart.memberGetMember ?: return
        if (memberGetMember.id != memberId) return
        memberGetMember.applied = true
        mCartRepository.save(cart)
        runOnUi { it.checkMgmRadio() }
        reloadCart()
    }

    override fun onRemoveAppliedMemberGetMember(storeId: Long, callback: () -> Unit) {
        val cart = cartWithItems?.cart ?: return callback()
        cart.memberGetMember?.applied = false
        saveAndThen(cart, ClearMemberGetMemberAction(RemoveAppliedMemberGetMemberContext(callback)))
        runOnUi(ClearMemberGetMemberStateAction)
    }

    override fun onValidateVoucherCode(storeId: Long, code: String, subtotal: String) {
        val cartWithItems = cartWithItems ?: return
        runOnUi(EndCartLoadingAction)
        // The same time is handed to the request, so its answer can be matched against the latest
        // request.
        lastVoucherRequestTime = System.currentTimeMillis()
        ReviewOrderPresenterVoucherRequest(this, code, storeId.toString(), cartWithItems.items ?: emptyList(), lastVoucherRequestTime)()
    }

    /**
     * Only the answer to the latest voucher request counts: a valid voucher is stored on the cart
     * and shown, otherwise the server's message or the generic error.
     */
    fun applyVoucherResponse(requestTime: Long, response: VoucherCodeResponse?) {
        if (requestTime != lastVoucherRequestTime || response == null) return
        val voucher = response.data()?.voucher()
        val cart = cartWithItems?.cart
        if ("success" == response.status() && voucher != null && cart != null) {
            voucher.applied = true
            cart.voucher = voucher
            mCartRepository.save(cart)
            runOnUi(ApplyVoucherDiscountAction(GotVoucherContext(response), voucher.type ?: "", voucher.valueText ?: ""))
            reloadCart()
        } else {
            val refused = `_onGotVoucherResponse$1`(this, response)
            // The first argument is 1 when the response has no message and 0 when it has one.
            runOnUi(ReviewOrderVoucherAction(if (response.message().isNullOrEmpty()) 1 else 0, refused))
            runOnUi(ClearVoucherStateAction)
        }
    }

    override fun onRemoveAppliedVoucher(storeId: Long, callback: () -> Unit) {
        val cart = cartWithItems?.cart ?: return callback()
        cart.voucher = null
        saveAndThen(cart, ClearVoucherAction(RemoveAppliedVoucherContext(callback)))
        runOnUi(ClearVoucherStateAction)
        runOnUi(HideVoucherDiscountAction)
    }

    /**
     * The order is save, then the action with the saved cart, then a reload from the database.
     */
    private fun saveAndThen(cart: Cart, then: (Any?) -> Unit) {
        mCartRepository.save(cart)
        then(cart)
        reloadCart()
    }

    /**
     * The user's loyalty program: the button shows when the user has a reward to apply.
     */
    fun loadLoyalty(userId: Long) {
        val store = store ?: return
        // Ends any earlier request, so only the latest answer reaches handleLoyaltyResponse.
        loyaltySubscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        loyaltySubscription = AppUtils.subscribeOnDefault(app.webservices.userLoyalty(brand, store.encodedName, userRepository.authToken))
                .subscribe(LoadLoyaltySubscriber(this, userId))
    }

    fun handleLoyaltyResponse(userId: Long, response: UserLoyaltyResponse) {
        val userLoyalty = response.data()
        val cart = cartWithItems?.cart
        // A reward is shown only when the status is "success", there is data, a reward is
        // available and a cart is held; any other answer hides the button.
        if ("success" == response.status() && userLoyalty != null && userLoyalty.isRewardAvailable == true && cart != null) {
            // A later answer for the same reward (the user is observed again) keeps it as the cart holds it, applied or not.
            if (cart.userLoyalty?.id != userLoyalty.id) {
                cart.userLoyalty = userLoyalty
                mCartRepository.save(cart)
            }
            runOnUi(ShowLoyaltyDescriptionAction(response))
        } else {
            runOnUi(HideLoyaltyButtonAction)
        }
    }

    /**
     * The user's member-get-member voucher: shown as an option, or applied when the user asks for it.
     */
    fun loadMemberGetMember(userId: Long, apply: Boolean = false) {
        val store = store ?: return
        memberGetMemberRequested = !apply
        memberGetMemberSubscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        memberGetMemberSubscription = AppUtils.subscribeOnDefault(app.webservices.userMemberGetMember(brand, store.encodedName, userRepository.authToken))
                .subscribe(LoadMemberGetMemberSubscriber(this, userId))
    }

    /**
     * The user's member-get-member voucher is kept on the cart. When the user asked for it and no
     * other discount is applied, it is applied once the cart is reloaded; otherwise it is offered.
     */
    fun handleMemberGetMemberResponse(userId: Long, response: UserHasMemberGetMemberResponse) {
        // When the data is null or of another type, nothing happens at all, not even the promotion
        // check.
        val memberGetMember = response.data()?.member_get_member() as? `$AutoValue_MemberGetMember` ?: return
        val cart = cartWithItems?.cart
        // The voucher is replaced only when its id changes, so a voucher the cart already holds
        // keeps its applied flag.
        if (cart != null && cart.memberGetMember?.id != memberGetMember.voucher.id) {
            cart.memberGetMember = memberGetMember.voucher
            mCartRepository.save(cart)
        }
        // The check runs even without a cart, using storeId(). A null voucher id is passed on as
        // 0.
        mCartRepository.checkAnyPromotionAppliedAsync(storeId(),
                MemberGetMemberCheck(GotMemberGetMemberContext(this, memberGetMember.voucher.id ?: 0L, response)))
    }

    fun onUserChanged(user: User?) {
        this.user = user
        if (user == null) {
            runOnUi(LoggedOutAction)
        } else {
            runOnUi { it.mIsLogged = true }
            runOnUi(UserNameAction(user))
            // Loyalty and member-get-member are kept on the cart, so they load once it is.
            user.id?.let { id -> execute { loadLoyalty(id); loadMemberGetMember(id) } }
        }
    }

    /**
     * Ends every kept web call before the base class is destroyed.
     */
    override fun onDestroy() {
        subscription?.unsubscribe()
        cartSubscription?.unsubscribe()
        loyaltySubscription?.unsubscribe()
        memberGetMemberSubscription?.unsubscribe()
        super.onDestroy()
    }

    class AddressHolder {
        var current: Address? = null

        fun setAddress(address: Address?) {
            current = address
        }
    }

    private object GoToPaymentMethodsAction : (ReviewOrderFragment) -> Unit {
        override fun invoke(fragment: ReviewOrderFragment) {
            fragment.goToPaymentMethods()
        }
    }

    private object ShowLoadingDialogAction : (ReviewOrderFragment) -> Unit {
        override fun invoke(fragment: ReviewOrderFragment) {
            fragment.showLoadingDialog()
        }
    }

    /**
     * Chooses between ordering now (type 0) and a scheduled order, kept on the store's cart.
     */
    class OrderTypeInteractor(private val cartRepository: CartRepository) {
        fun selectOrderType(cartId: Long, type: Int, scheduledTime: Calendar?) {
            // Type 0 stores 0L, which means order now. Any other type stores the time in
            // milliseconds, or 0 when no time is given.
            cartRepository.setScheduledTimestamp(cartId, if (type == 0) 0L else scheduledTime?.timeInMillis ?: 0L, null)
        }
    }

    class StoreObserver(private val presenter: ReviewOrderPresenter) : Observer<Store> {
        /**
         * Null emissions are ignored.
         */
        override fun onChanged(store: Store?) {
            // A store saved again keeps its address and cart observers; only a new store loads them.
            if (store != null && store.storeId == presenter.store?.storeId) presenter.store = store
            else if (store != null) presenter.onStoreLoaded(store)
        }
    }

    class UserObserver(private val presenter: ReviewOrderPresenter) : Observer<User> {
        override fun onChanged(user: User?) {
            presenter.onUserChanged(user)
        }
    }

    class RefreshAddressSubscriber(private val presenter: ReviewOrderPresenter, private val address: Address) :
            OnNextSubscriber<com.ellenia.direto.model.wrapper.AddressResponse>() {
        override fun onNext(response: com.ellenia.direto.model.wrapper.AddressResponse) {
            // Saves nothing when the answer has no delivery fee. Otherwise a copy with the new fee
            // and the current time is saved for storeId().
            val fee = response.data?.address?.deliveryFee ?: return
            val refreshed = address.copy(deliveryFee = fee, timestamp = System.currentTimeMillis())
            presenter.mAddressRepository.saveAddressWithTimestamp(refreshed, presenter.storeId()) {}
        }
    }
}
