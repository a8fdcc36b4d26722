/*
 * Drives the store screen through a chain of requests. loadStore or quietRefresh calls
 * requestStore; StoreSubscriber hands a store to onStoreLoaded and then requests the menu;
 * MenuSubscriber posts the rows. onStoreLoaded keeps the store in memory, in preferences and
 * through storeRepository. It also restarts the business-hours, last-order and user-message
 * observers, which are all bound to this presenter's lifecycle. Every effect on screen is a
 * StoreFragment action passed to runOnUi. Item taps first ask, through a one-shot subscriber,
 * whether the store has an address before choosing the next screen.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import app.util.AppUtils
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryActivity
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.CategoriesResponse
import com.ellenia.direto.model.wrapper.StoreResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.BusinessHourRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.PurchaseHistoryRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserMessageRepository
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.utils.OnNextSubscriber
import rx.Subscriber
import rx.Subscription
import java.util.Calendar
import unnamed.StoreFragmentAction

/**
 * Presenter of the store's menu tab: it loads the store and its menu from the server, keeps the
 * store locally, and decides what an item tap leads to (the item's options, or first the delivery
 * method when no address is chosen yet).
 */
class StorePresenter : SimplePresenter<StoreFragment>() {

    /**
     * These four are assigned in onCreate before super.onCreate. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var storeRepository: StoreRepository
    lateinit var addressRepository: AddressRepository
    lateinit var cartRepository: CartRepository
    lateinit var businessHourRepository: BusinessHourRepository
    private val purchaseHistoryRepository = PurchaseHistoryRepository()
    private val userMessageRepository = UserMessageRepository()
    /**
     * Kept so that a later onStoreLoaded can remove this presenter's observers from the previous
     * source before replacing it. Without that, each refresh would add another observer.
     */
    private var userMessageLiveData: LiveData<UserMessage>? = null
    private var lastOrderLiveData: LiveData<List<PurchaseHistory>>? = null

    /**
     * Null until the first store answer arrives. While it is null, storeId() and quietRefresh fall
     * back to the values saved in preferences.
     */
    var store: Store? = null
    /**
     * At most one store request and one menu request are followed at a time, because each new
     * request unsubscribes the previous one first.
     */
    private var storeSubscription: Subscription? = null
    private var menuSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast throws ClassCastException if the application's component is any other
        // implementation.
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        storeRepository = component.storeRepositoryProvider.get()
        addressRepository = component.addressRepositoryProvider.get()
        cartRepository = component.cartRepositoryProvider.get()
        businessHourRepository = component.businessHourRepositoryProvider.get()
        super.onCreate(savedInstanceState)
    }

    /**
     * Loads the store named by its slug, then its menu; the loading state covers both requests.
     */
    fun loadStore(storeEncoded: String) {
        // Loading trace for a successful load: +1 here, +1 in requestMenu, -1 when the store
        // request completes, -1 when the menu request completes, ending at 0. If the store request
        // fails, its own false balances this one.
        runOnUi(StoreLoadingAction(true))
        requestStore(storeEncoded, true)
    }

    /**
     * Reloads the current store and menu without the loading state, e.g. when the screen comes
     * back after a stop.
     */
    fun quietRefresh() {
        // Takes the loaded store's slug first, then the slug saved by the last onStoreLoaded. With
        // neither, there is nothing to refresh and it returns silently.
        val storeEncoded = store?.encodedName ?: AppSettings.getInstance().storeEncoded ?: return
        requestStore(storeEncoded, false)
    }

    private fun requestStore(storeEncoded: String, showLoading: Boolean) {
        // Cancelling the older request stops a late answer for a previous slug from reaching
        // onStoreLoaded after a newer one.
        storeSubscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        storeSubscription = AppUtils.subscribeOnDefault(app.webservices.store(brand, storeEncoded))
                .subscribe(StoreSubscriber(this, storeEncoded, showLoading))
    }

    fun onStoreLoaded(store: Store) {
        this.store = store
        // Saved so that quietRefresh and storeId() still find the store after this presenter is
        // recreated with store still null.
        AppSettings.getInstance().storeEncoded = store.encodedName
        AppPreferences.getInstance().putLong("store_id", store.storeId)
        // The empty callback means nothing waits for the local save to finish.
        storeRepository.saveStore(store) {}
        runOnUi(StoreHeaderAction(store))
        // The promotions tab is there while the store runs a loyalty program or member-get-member.
        runOnUi(if (store.loyaltyProgram != null || store.memberGetMember != null) StoreFragmentAction.showAboutUsControls else StoreFragmentAction.hideAboutUsControls)
        // These three follow the current store, so they restart on every loaded store, including
        // each quiet refresh.
        requestBusinessHours()
        observeLastOrder(store.storeId)
        observeUserMessage()
    }

    /**
     * The user's unread message is shown as a banner above the menu until it is closed.
     */
    private fun observeUserMessage() {
        // The field is replaced below, so without this the old source would keep calling its
        // UserMessageObserver.
        userMessageLiveData?.removeObservers(this)
        userMessageLiveData = userMessageRepository.getUserMessage()
        // The !! cannot fail: the field was assigned on the previous line.
        userMessageLiveData!!.observe(this, UserMessageObserver(this))
    }

    fun requestMenu(storeEncoded: String, showLoading: Boolean) {
        // On a full load this is the second increment of the loading counter. MenuSubscriber's
        // completion or error removes it.
        if (showLoading) runOnUi(StoreLoadingAction(true))
        menuSubscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        menuSubscription = AppUtils.subscribeOnDefault(app.webservices.menu(brand, storeEncoded))
                .subscribe(MenuSubscriber(this, showLoading))
    }

    /**
     * Today's business hours fill the header's time table; a failure leaves it empty.
     */
    private fun requestBusinessHours() {
        // Before any store has loaded there is nothing to show hours for, so no request is made.
        val store = store ?: return
        // The request is always for the current day, formatted by DateHelper.
        businessHourRepository.requestBusinessHours(DateHelper.formatCalendarDate(Calendar.getInstance()))
                .observe(this, BusinessHoursObserver(this, store))
    }

    /**
     * The newest order of this store is shown in the bottom sheet while it is not finished; it
     * follows the order's status as pushes update it.
     */
    private fun observeLastOrder(storeId: Long) {
        // Follows the same replacement pattern as observeUserMessage. The query is keyed by store
        // id, so loading another store switches to that store's orders.
        lastOrderLiveData?.removeObservers(this)
        lastOrderLiveData = purchaseHistoryRepository.purchaseHistoryDao.findLiveByStoreId(storeId)
        lastOrderLiveData!!.observe(this, LastOrderObserver(this))
    }

    /**
     * Emits whether the store has an address chosen on this device.
     */
    fun checkHasSavedAddresses(subscriber: OnNextSubscriber<Boolean>) {
        // Gives the same answer as checkHasDeliveryAddress.
        checkHasDeliveryAddress(subscriber)
    }

    /**
     * Emits once whether an address (or takeout) is chosen for the current store.
     */
    fun checkHasDeliveryAddress(subscriber: OnNextSubscriber<Boolean>) {
        // storeId() is read once when the check starts. With no store loaded and no id saved, it
        // is 0.
        CachedLiveData(addressRepository.observeAddress(storeId())).observe(this, AddressCheckObserver(subscriber))
    }

    /**
     * Emits once the address chosen for the current store; only called once one is known to exist.
     */
    fun getDeliveryAddress(subscriber: OnNextSubscriber<Address>) {
        CachedLiveData(addressRepository.observeAddress(storeId())).observe(this, AddressObserverOnce(subscriber))
    }

    /**
     * Takeout needs no address: a takeout address is chosen for the store.
     */
    fun selectTakeout() {
        // An otherwise default Address carrying the takeout flag is saved. A later
        // checkHasDeliveryAddress then sees an address, so item taps go straight to the options.
        setDeliveryAddress(Address(iz_takeout = 1))
    }

    /**
     * The address the menu is shown for; it is saved as the store's selected address.
     */
    fun setDeliveryAddress(address: Address) {
        // Saved against the current storeId(). The empty callback means nothing waits for the
        // write.
        addressRepository.saveAddressWithTimestamp(address, storeId()) {}
    }

    /**
     * The time an order is scheduled for: stored on the store's cart and shown in the menu header.
     */
    fun setScheduledTime(time: Calendar) {
        // The cart keeps epoch milliseconds, while the header gets the date formatted by
        // DateHelper.
        cartRepository.setScheduledTimestamp(storeId(), time.timeInMillis, null)
        runOnUi(ScheduledDateAction(DateHelper.formatCalendarDate(time)))
    }

    /**
     * The business-hours dialog's schedule button: a store that takes scheduled orders opens the
     * scheduler and the dialog closes; otherwise the user is told scheduling is not possible.
     */
    fun checkScheduleOrder(onScheduling: () -> Unit) {
        // A missing store or missing settings counts as not schedulable, because the null-safe
        // chain is compared with true.
        if (store?.settings?.isSchedulable() == true) {
            // The caller's callback runs first, and then the scheduler is posted to the view.
            onScheduling()
            runOnUi(OpenSchedulerAction)
        } else {
            runOnUi(StoreMessageAction(app.getString(R.string.cannot_schedule_order_now)))
        }
    }

    /**
     * An item tap: an unavailable item only shows the notice; otherwise its options open, after
     * the delivery method is chosen when no address is known yet.
     */
    fun onItemClicked(item: Item) {
        // Short-supply items are treated like unavailable ones. Any other status, including null,
        // goes on to the address check.
        if (item.status == "UNAVAILABLE" || item.status == "SHORT_SUPPLY") {
            runOnUi(ItemUnavailableAction(item))
            return
        }
        // The subscriber carries the item, so the address answer can choose between its options
        // and the delivery-method chooser.
        checkHasDeliveryAddress(`StorePresenter$startDeliveryMethodChooserAfterItemSelected$1`(this, item))
    }

    // The same tap under the names the menu's view holders use.
    fun onItemClick(item: Item) = onItemClicked(item)
    fun onItemSelected(item: Item) = onItemClicked(item)
    fun openItem(item: Item) = onItemClicked(item)

    fun openSearch() {
        runOnUi(OpenSearchAction)
    }

    /**
     * Falls back to the id saved by onStoreLoaded, or to 0 when no store was ever loaded on this
     * device.
     */
    fun storeId(): Long = store?.storeId ?: AppPreferences.getInstance().getLong("store_id", 0L)

    override fun onDestroy() {
        // Both requests are cancelled so that their subscribers stop calling into a destroyed
        // presenter.
        storeSubscription?.unsubscribe()
        storeSubscription = null
        menuSubscription?.unsubscribe()
        menuSubscription = null
        super.onDestroy()
    }

    /**
     * The store answer: a store goes on to its menu; anything else shows the generic error.
     */
    class StoreSubscriber(private val presenter: StorePresenter,
                          private val storeEncoded: String,
                          private val showLoading: Boolean) : Subscriber<StoreResponse>() {
        override fun onNext(response: StoreResponse) {
            // A null data() means the server answered without a store. In that case the menu is
            // not requested, and the loading state still ends in onCompleted.
            val store = response.data()
            if (store != null) {
                presenter.onStoreLoaded(store)
                // The menu request reuses the same flag, so a quiet refresh stays quiet for the
                // menu as well.
                presenter.requestMenu(storeEncoded, showLoading)
            } else {
                presenter.runOnUi(StoreMessageAction(presenter.app.getString(R.string.generic_error)))
            }
        }

        override fun onCompleted() {
            // Ends the increment made by loadStore. On success, requestMenu has already added its
            // own increment by this point.
            if (showLoading) presenter.runOnUi(StoreLoadingAction(false))
        }

        override fun onError(e: Throwable) {
            if (showLoading) presenter.runOnUi(StoreLoadingAction(false))
            // The retry goes through loadStore, so it shows the loading state even when the failed
            // request was a quiet refresh.
            presenter.runOnUi(StoreConnectionErrorAction(e, Runnable { presenter.loadStore(storeEncoded) }))
        }
    }

    /**
     * The menu answer: its featured items and categories replace the menu rows.
     */
    class MenuSubscriber(private val presenter: StorePresenter,
                         private val showLoading: Boolean) : Subscriber<CategoriesResponse>() {
        override fun onNext(response: CategoriesResponse) {
            val menu = response.data()
            // A null menu leaves the current rows as they are.
            if (menu != null) {
                presenter.runOnUi(StoreMenuAction(menu))
            }
        }

        override fun onCompleted() {
            if (showLoading) presenter.runOnUi(StoreLoadingAction(false))
        }

        override fun onError(e: Throwable) {
            if (showLoading) presenter.runOnUi(StoreLoadingAction(false))
            // Without a loaded store there is no slug to retry with, so only the loading state
            // ends.
            val storeEncoded = presenter.store?.encodedName ?: return
            presenter.runOnUi(StoreConnectionErrorAction(e, Runnable { presenter.requestMenu(storeEncoded, true) }))
        }
    }

    class BusinessHoursObserver(private val presenter: StorePresenter, private val store: Store) : Observer<BusinessHourRepository.Result> {
        override fun onChanged(result: BusinessHourRepository.Result?) {
            if (result is BusinessHourRepository.Result.Success) {
                // A success without a list still updates the header, using an empty list. Results
                // that are not Success are ignored.
                presenter.runOnUi(StoreHoursAction(store, result.businessHours ?: emptyList()))
            }
        }
    }

    class LastOrderObserver(private val presenter: StorePresenter) : Observer<List<PurchaseHistory>> {
        override fun onChanged(orders: List<PurchaseHistory>?) {
            // Picks the order with the largest timestamp, counting a missing timestamp as 0. For
            // timestamps 100, null and 250, the order with 250 is shown. An empty or null list
            // sends null.
            presenter.runOnUi(LastOrderAction(orders?.maxByOrNull { it.timestamp ?: 0L }))
        }
    }

    class UserMessageObserver(private val presenter: StorePresenter) : Observer<UserMessage> {
        override fun onChanged(message: UserMessage?) {
            // A null message is passed on as well, and UserMessageAction then removes the banner.
            presenter.runOnUi(UserMessageAction(message))
        }
    }

    class AddressCheckObserver(private val subscriber: OnNextSubscriber<Boolean>) : Observer<Address?> {
        override fun onChanged(address: Address?) {
            // A null address answers false, and any non-null address answers true.
            subscriber.onNext(address != null)
        }
    }

    class AddressObserverOnce(private val subscriber: OnNextSubscriber<Address>) : Observer<Address?> {
        override fun onChanged(address: Address?) {
            // Null emissions are not forwarded, so the subscriber keeps waiting for an actual
            // address.
            if (address != null) subscriber.onNext(address)
        }
    }

    private object OpenSearchAction : (StoreFragment) -> Unit {
        override fun invoke(fragment: StoreFragment) {
            val intent = Intent(fragment.activity, DeliveryActivity::class.java)
            // The search screen is selected by class name through the fragment_name extra.
            intent.putExtra("fragment_name", SearchMenuFragment::class.java.name)
            // The picked category or item comes back under request code 11.
            fragment.startActivityForResult(intent, 11)
        }
    }

    private object OpenSchedulerAction : (StoreFragment) -> Unit {
        override fun invoke(fragment: StoreFragment) {
            // The empty subscriber drops the scheduler's Boolean answer.
            fragment.showScheduleOrderFragment(object : OnNextSubscriber<Boolean>() {
                override fun onNext(value: Boolean?) {}
            })
        }
    }
}
