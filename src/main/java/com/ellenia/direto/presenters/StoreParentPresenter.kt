/*
 * Presenter for the store screen's parent fragment: it loads the current store (from saved state
 * or the store repository), then applies the store's accent colour, saves the store's id and
 * address, registers the push token, clears old carts, keeps the cart badge up to date and may
 * show the age alert. It also follows the user LiveData to switch the navigation tabs between the
 * logged-in and logged-out sets, fetches the user again when the cached copy is gone, and sets the
 * menu tab title. Every UI change is built as a lambda on StoreParentFragment. The lambda runs at
 * once when a view is attached; otherwise it is added to pendingViewActions. The presenter itself
 * is the LifecycleOwner for every observe call, so observers are tied to its lifecycle.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.app.AlertDialog
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.cookpad.puree.Puree
import com.ellenia.direto.R
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.base.Webservices
import com.ellenia.direto.fragments.AgeAlertClickListener
import com.ellenia.direto.fragments.StoreParentFragment
import com.ellenia.direto.interfaces.presenters.StorePresenterInterface
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.BasicStoreInterface
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.Text
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.wrapper.GenericResponse
import com.ellenia.direto.model.wrapper.LoginResponse
import com.ellenia.direto.model.wrapper.LogoutResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.InvoiceRepository
import com.ellenia.direto.repositories.PurchaseHistoryRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.TextRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.utils.AppVersionChecker
import com.ellenia.direto.utils.CachedLiveData
import com.ellenia.direto.utils.OnNextSubscriber
import com.ellenia.direto.utils.UpdateAppDialogListener
import com.ellenia.direto.utils.UpdateAppDialogShower
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import unnamed.OpenStoreClickListener

/**
 * Also an UpdateAppDialogShower, which is why onCreate can hand itself to AppVersionChecker.
 */
class StoreParentPresenter : SimplePresenter<StoreParentFragment>(),
        StorePresenterInterface, UpdateAppDialogShower{

    @Inject
    lateinit var storeRepository: StoreRepository

    @Inject
    lateinit var addressRepository: AddressRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var textRepository: TextRepository

    @Inject
    lateinit var cartRepository: CartRepository

    @Inject
    lateinit var invoiceRepository: InvoiceRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var webservices: Webservices

    /**
     * Injected user stream; onCreate uses it to tell logged-in from logged-out states and pick the
     * tabs and auth text to show.
     */
    @Inject
    lateinit var userLiveData: LiveData<User>

    // The repositories under the names StoreActivity's logout reads.
    val mUserRepository get() = userRepository
    val mAddressRepository get() = addressRepository
    val mCartRepository get() = cartRepository
    val mInvoiceRepository get() = invoiceRepository

    /**
     * Built on first access only.
     */
    val purchaseHistoryRepository by lazy {
        PurchaseHistoryRepository()
    }

    private var storeLiveData: LiveData<BasicStore>? = null
    /**
     * Null emissions are dropped, so onGotBasicStore only ever gets a real store.
     */
    private val storeObserver = Observer<BasicStore> {
        it?.let { basicStore -> onGotBasicStore(basicStore) }
    }

    /**
     * onDestroy unsubscribes and clears the user, text, cart, store and app-version subscriptions.
     */
    private var userSubscription: Subscription? = null
    var textSubscription: Subscription? = null
    private var cartSubscription: Subscription? = null
    private var storeSubscription: Subscription? = null
    /**
     * Hash of the last push token the server accepted; 0 means none has been accepted yet in this
     * presenter.
     */
    private var registeredPushTokenHash: Int = 0
    private var pushTokenSubscription: Subscription? = null
    /**
     * Hash of the token whose registration is in flight; reset to 0 once the server answers
     * through onNext.
     */
    private var pendingPushTokenHash: Int = 0
    private var appVersionSubscription: Subscription? = null
    private val appVersionChecker by lazy {
        AppVersionChecker()
    }

    /**
     * The store currently shown; set only by onGotBasicStore.
     */
    var store: BasicStoreInterface? = null

    override fun onRestoreState(savedInstanceState: Bundle?) {
        // Use the saved store if there is one, else load it from the repository
        if (savedInstanceState != null && savedInstanceState.getParcelable<Parcelable>("store") != null) {
            onGotBasicStore(savedInstanceState.getParcelable<Parcelable>("store") as Store)
        } else {
            storeLiveData = storeRepository.getBasicStores()
            // With no saved store, the store arrives through storeObserver once the repository
            // emits.
            storeLiveData?.observe(this, storeObserver)
        }
    }

    override fun onDestroy() {
        if (userSubscription != null) {
            userSubscription?.unsubscribe()
            userSubscription = null
        }
        if (textSubscription != null) {
            textSubscription?.unsubscribe()
            textSubscription = null
        }
        if (cartSubscription != null) {
            cartSubscription?.unsubscribe()
            cartSubscription = null
        }
        if (storeSubscription != null) {
            storeSubscription?.unsubscribe()
            storeSubscription = null
        }
        if (appVersionSubscription != null) {
            appVersionSubscription?.unsubscribe()
            appVersionSubscription = null
        }

        // Flushes buffered Puree logs before teardown; if Puree was never initialized, the
        // exception is swallowed so destroy still finishes.
        try {
            Puree.flush()
        } catch (e: Puree.NotInitializedException) {
            // Puree has not been initialized
        }

        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so the lateinit repositories and userLiveData are set before
        // anything below uses them.
        DeliveryApplication.getInstance().appComponent.inject(this)

        super.onCreate(savedInstanceState)

        userLiveData.observe(this, Observer<User> { user ->
            if (user != null) {
                // Missing email or full name are passed as empty strings.
                val action: (StoreParentFragment) -> Unit = { fragment -> fragment.onAuthStateChanged(user.email ?: "", user.fullName ?: "") }
                val attachedView = view
                if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
            } else {
                val action: (StoreParentFragment) -> Unit = { fragment ->
                    if (fragment.loggedIn != false) { //logged in hasn't been set, or it's true. Aim for false
                        if (fragment.loggedIn == true) { //just logged out
                            fragment.currentTabSelected = 0
                        }
                        // Show only the tabs of a user who is not logged in
                        fragment.showNavigationItems(listOf("menu", "authentication", "cart"))
                        fragment.loggedIn = false
                    }
                }
                val attachedView = view
                if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
            }
        })

        CachedLiveData(userRepository.currentUser).observe(this, Observer<User> {
            // Runs only when the cached user is null but the repository still counts as logged in;
            // the user is fetched on the io scheduler and handled on the main thread.
            if (it == null && userRepository.isLoggedIn()){
                // The stored user is gone while still logged in: fetch the user again
                webservices.retrieveUser(appPreferences.getBrandEncoded(app), appPreferences.getStoreEncoded(app), userRepository.authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : OnNextSubscriber<LoginResponse>() {
                        override fun onError(e: Throwable) {
                            // Logs out when the request fails; the action ignores its fragment,
                            // but it still waits for a view like every other UI action.
                            val action: (StoreParentFragment) -> Unit = { _ ->
                                userRepository.logout(null)
                            }
                            val attachedView = view
                            if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
                        }

                        override fun onNext(loginResponse: LoginResponse) {
                            // A reply counts only if its status is "success" and it has both a
                            // user and a token; any other reply logs out.
                            if("success" == loginResponse.status() && loginResponse.data()?.user() != null && loginResponse.data()?.token() != null){
                                val user: User = loginResponse.data()!!.user()!!
                                val token: String = loginResponse.data()!!.token()!!.token()!!
                                // Stores the fetched user and token as the new login before the
                                // fragment is told.
                                userRepository.login(user, token, null)
                                val action: (StoreParentFragment) -> Unit = { fragment -> fragment.onAuthStateChanged(user.email ?: "", user.fullName ?: "") }
                                val attachedView = view
                                if (attachedView != null) {
                                    action(attachedView)
                                    return
                                }
                                pendingViewActions.add(action)
                                return
                            }
                            userRepository.logout(null)
                        }
                    })
            }
        })

        // Passes this presenter as the UpdateAppDialogShower.
        appVersionChecker.checkAppVersion(this)

        // A null menu text becomes an empty title; the navigation item title is set from
        // fragment.menuTitle, then the bottom bar is refreshed so it shows. requireView throws if
        // the fragment has no view at that point.
        textRepository.getText(Text.Keys.Menu).observe(this, Observer<String> { text ->
            val action: (StoreParentFragment) -> Unit = { fragment ->
                val title = text ?: ""
                fragment._menuTitle = title
                val info: StoreParentFragment.NavigationItemInfo? = fragment.navigationItems["menu"]
                info?.navigationItem?.let { navigationItem ->
                    navigationItem.setTitle(fragment.menuTitle)
                }
                fragment.requireView().findViewById<AHBottomNavigation>(R.id.bottom_navigation).refresh()
            }
            val attachedView = view
            if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
        })
    }

    override fun showUpdateDialog() {
        val action: (StoreParentFragment) -> Unit = { fragment ->
            if (fragment.isAdded) {
                val activity = fragment.activity!!

                val builder = AlertDialog.Builder(activity, R.style.DeliveryAlertDialog)
                builder.setTitle(R.string.update_your_app_title)
                builder.setMessage(R.string.update_your_app)
                builder.setOnDismissListener(UpdateAppDialogListener(activity))

                // Both buttons use OpenStoreClickListener with the activity, told apart only by
                // the first argument.
                builder.setPositiveButton(
                        R.string.update,
                        OpenStoreClickListener(0, activity))

                builder.setNegativeButton(
                        R.string.order_from_website,
                        OpenStoreClickListener(1, activity))
                builder.create().show()
            }
        }
        val attachedView = view
        if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
    }

    // Under this name for StoreActivity.
    fun observeCart(bsi: BasicStoreInterface) = updateCartButton(bsi)

    private fun updateCartButton(bsi: BasicStoreInterface) {
        // Each change to the cart with items recounts the badge.
        CachedLiveData(cartRepository.observeCartWithItems(bsi.id)).observe(this, Observer<CartWithItems?> { cartWithItems ->
            val action: (StoreParentFragment) -> Unit = { fragment ->
                var numberOfItemsInCart = 0
                cartWithItems?.items?.let { list ->
                    for (properties in list) {
                        // Sums item amounts, counting a missing amount as 0. Example: amounts 2,
                        // null and 3 give 5; a null cart or item list gives 0.
                        numberOfItemsInCart += properties.item?.amount ?: 0
                    }
                }

                fragment.mNumberOfItemsInCart = numberOfItemsInCart
                fragment.updateCartBadge()
            }
            val attachedView = view
            if (attachedView != null) action(attachedView) else pendingViewActions.add(action)
        })
    }

    private fun onGotBasicStore(store: BasicStoreInterface){
        // Color.parseColor throws IllegalArgumentException if store.name is not a colour string it
        // accepts.
        AppSettings.getInstance().accentColor = Color.parseColor(store.name)
        this.store = store

        appPreferences.putLong("store_id", store.id)
        appPreferences.putString("store_encoded", store.address)

        // ---- FIREBASE
        val storeId = store.id
        // A fresh non-empty token replaces the saved one; otherwise the previously saved
        // "pushToken" is used.
        val pushToken = FirebaseInstanceId.getInstance().token
        if (pushToken != null && pushToken.isNotEmpty()) {
            appPreferences.putString("pushToken", pushToken)
        }

        val tpToRegister = appPreferences.getString("pushToken", "")
        val pushTokenHash = tpToRegister.hashCode()

        // Registers only with a non-zero store id and a non-empty token whose hash is not yet
        // accepted, and only if no live request is already pending for that same hash. Example:
        // first call with hash h registers and sets pending to h; a second call while that request
        // is live is skipped; after success registered is h, so later calls skip too.
        val registerToken = storeId != 0L && tpToRegister.isNotEmpty() && registeredPushTokenHash != pushTokenHash && (pendingPushTokenHash != pushTokenHash || pushTokenSubscription == null || pushTokenSubscription!!.isUnsubscribed)
        if (registerToken) {
            // Topic name is "store-" plus the id, e.g. "store-42".
            val storeIdTopic = "store-" + storeId
            val firebaseMessaging = FirebaseMessaging.getInstance()
            firebaseMessaging.subscribeToTopic(storeIdTopic)
            pendingPushTokenHash = pushTokenHash

            pushTokenSubscription = DeliveryApplication.getInstance().registerPushToken2(tpToRegister, object : OnNextSubscriber<GenericResponse>() {
                override fun onNext(genericResponse: GenericResponse) {
                    registeredPushTokenHash = pendingPushTokenHash
                    pendingPushTokenHash = 0
                    Timber.d("New push token registered for storeId %d", storeId)
                }
            })
        }
        // ---- FIREBASE

        val birthDateMillis = cartRepository.observeCart(store.id)
        // Clears the cart if it is older than ten hours. Example: a cart 11 hours old gives
        // 39,600,000 > 36,000,000 ms, so it is cleared. A null timestamp counts as 0, which is
        // always older.
        CachedLiveData(birthDateMillis).observe(this, Observer<Cart?> {
            if (it != null) {

                val tenHoursInMs: Long = 10L * 60 * 60 * 1000 // 36000000 L
                val nowInMillis = System.currentTimeMillis()
                val cartBirthDateInMillis = it.timestamp ?: 0L

                // cart has been around for longer than ten hours
                if (nowInMillis - cartBirthDateInMillis > tenHoursInMs) {
                    cartRepository.clearCart(store.id, null)
                }
            }
        })

        // Accent colour is parsed again from store.name and applied to the fragment.
        val accentColorAction: (StoreParentFragment) -> Unit = { it.applyAccentColor(Color.parseColor(store.name)) }
        val attachedView = view
        if (attachedView != null) accentColorAction(attachedView) else pendingViewActions.add(accentColorAction)

        // Once a cart exists for the store, the badge is set up and each later cart change calls
        // updateCartButton again.
        cartRepository.ensureCartExists(store.id) { _ ->
            updateCartButton(this.store!!)
            cartRepository.observeCartWithItems(store.id).observe(this, Observer<CartWithItems?> { _ ->
                updateCartButton(store)
            })
        }

        // Shown only if the age warning was not dismissed for this store id and isOpen is exactly
        // true; a null isOpen counts as closed.
        if(!appPreferences.isAgeWarningDismissed(this.store!!.id) && store.isOpen == true){
            val ageAlertAction: (StoreParentFragment) -> Unit = {
                val ageAlertDialog = it.ageAlertDialog
                if (ageAlertDialog == null || !ageAlertDialog.isShowing){
                    val builder = AlertDialog.Builder(it.appCompatActivity, R.style.DeliveryAlertDialog)
                    builder.setTitle(R.string.attention)
                    builder.setMessage(R.string.age_alert_message)
                    builder.setPositiveButton(R.string.ok_got_it, AgeAlertClickListener(it))
                    // Not cancelable, so only the AgeAlertClickListener button closes it.
                    builder.setCancelable(false)
                    it.ageAlertDialog = builder.show()
                }
            }
            val alertView = view
            if (alertView != null) ageAlertAction(alertView) else pendingViewActions.add(ageAlertAction)
        }
    }

    /**
     * Only logs: a non-success status or an error is written with Timber, and nothing else
     * changes.
     */
    internal class LogoutSubscriber : OnNextSubscriber<LogoutResponse>() {
        override fun onNext(logoutResponse: LogoutResponse) {
            if ("success" != logoutResponse.status()) {
                Timber.e(Throwable(), "logout webservice has failed")
            }
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Error while trying to logout")
        }
    }
}
