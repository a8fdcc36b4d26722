/*
 * Drives the screen where the user picks online card payment or offline payment. onCreate gets the
 * repositories, starts two LiveData observers for the active store and its address, and then
 * requests the saved cards with the user's auth token. The cards answer goes through
 * LoadUserCardsSubscriber to onCardsLoaded, which keeps the list for getCards and either prompts
 * for a card or fills the pager. A failure comes back with a retry, only one card request is held
 * at a time, and that request is cancelled on destroy.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import app.util.AppUtils
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.fragments.OnOrOfflinePaymentFragment
import com.ellenia.direto.model.Card
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.wrapper.UserCardsResponse
import com.ellenia.direto.repositories.AddressRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.repositories.UserRepository
import com.ellenia.direto.utils.CachedLiveData
import rx.Subscriber
import rx.Subscription
import unnamed.OnOrOfflinePaymentLabel
import unnamed.PaymentCardsAction

/**
 * Presenter of the choice between paying online and on delivery: it lists the user's saved cards
 * to pay with, and names the offline option after the order's address (takeout or delivery).
 */
class OnOrOfflinePaymentPresenter : SimplePresenter<OnOrOfflinePaymentFragment>() {

    /**
     * lateinit: these are set in onCreate, and reading one earlier throws.
     */
    lateinit var userRepository: UserRepository
    lateinit var addressRepository: AddressRepository
    lateinit var storeRepository: StoreRepository
    /**
     * The last loaded cards, empty until the first answer arrives; outside code reads them through
     * getCards.
     */
    private var cards: List<Card> = emptyList()
    var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        userRepository = component.userRepositoryProvider.get()
        addressRepository = component.addressRepositoryProvider.get()
        storeRepository = component.storeRepositoryProvider.get()
        super.onCreate(savedInstanceState)
        // The observers and the card request start after super.onCreate, once all three
        // repositories are set.
        setupAddressListener()
        loadCards()
    }

    private fun storeId() = AppPreferences.getInstance().getLong("store_id", 0L)

    /**
     * The offline button follows the order's address and the store's offline payment.
     */
    fun setupAddressListener() {
        // Both observers use this presenter as their lifecycle owner and read the store id once,
        // when this method runs.
        CachedLiveData(storeRepository.getStoreById(storeId())).observe(this, OfflinePaymentObserver(this))
        CachedLiveData(addressRepository.observeAddress(storeId())).observe(this, `OnOrOfflinePaymentPresenter$setupAddressListener$2`(this))
    }

    /**
     * Loads the saved cards; the loading state covers the request.
     */
    fun loadCards() {
        runOnUi(HideOnOrOfflinePaymentLoadingAction)
        subscription?.unsubscribe()
        val preferences = AppPreferences.getInstance()
        // view is whatever is attached at this moment and may be null; the subscriber only keeps
        // it.
        subscription = AppUtils.subscribeOnDefault(app.webservices.userCards(preferences.getBrandEncoded(app), preferences.getStoreEncoded(app), userRepository.authToken))
                .subscribe(LoadUserCardsSubscriber(this, view))
    }

    /**
     * The retry of a failed card request loads the cards again.
     */
    fun getRetryActions(fragment: OnOrOfflinePaymentFragment?) {
        loadCards()
    }

    fun onCardsLoaded(cards: List<Card>) {
        this.cards = cards
        // An empty list, including a success answer without cards, shows the card prompt instead
        // of the pager.
        if (cards.isEmpty()) {
            runOnUi(ShowCardDetailsPrompt)
        } else {
            runOnUi(PaymentCardsAction(1, LoadUserCardsHandler(this)))
        }
    }

    fun onUseCardClicked(index: Int) {
        // The index is handed on with this presenter and is not checked against the card list
        // here.
        runOnUi(UseCardClicked(this, index))
    }

    override fun onDestroy() {
        // Cancels the pending card request, so its answer does not reach a destroyed presenter.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroy()
    }

    /**
     * The cards the pager shows, handed to the pager's binder.
     */
    class LoadUserCardsHandler(val presenter: OnOrOfflinePaymentPresenter)

    class OfflinePaymentObserver(private val presenter: OnOrOfflinePaymentPresenter) : Observer<Store> {
        override fun onChanged(store: Store?) {
            // Only a loaded store whose offline payment is false or missing triggers the action; a
            // null store changes nothing.
            if (store != null && store.offline_payment_available != true) {
                presenter.runOnUi(SetupAddressListenerAction)
            }
        }
    }

    companion object {
        /**
         * Static on the JVM, so Java callers reach the private card list without going through
         * Companion.
         */
        @JvmStatic
        fun getCards(presenter: OnOrOfflinePaymentPresenter): List<Card> = presenter.cards
    }
}

/**
 * The order's address names the offline option: pay on takeout or pay on delivery.
 */
class `OnOrOfflinePaymentPresenter$setupAddressListener$2`(@JvmField val `this$0`: OnOrOfflinePaymentPresenter) : Observer<Address?> {
    override fun onChanged(address: Address?) {
        // Label 0 means takeout and 1 means delivery; a null address or a missing takeout flag
        // counts as delivery.
        `this$0`.runOnUi(OnOrOfflinePaymentLabel(if (address?.isTakeout == true) 0 else 1, this))
    }
}

/**
 * The saved-cards answer: the cards go to the pager, an answer without them shows the card
 * prompt, and a failure offers a retry.
 */
class LoadUserCardsSubscriber(val presenter: OnOrOfflinePaymentPresenter, val fragment: OnOrOfflinePaymentFragment?) : Subscriber<UserCardsResponse>() {
    override fun onNext(response: UserCardsResponse) {
        // Only the status success counts. Any other status shows the unexpected-response message,
        // with no retry.
        if ("success" == response.status) {
            // Missing data or a missing card list is read as an empty list, which leads to the
            // card prompt.
            presenter.onCardsLoaded(response.data?.cards ?: emptyList())
        } else {
            presenter.runOnUi(ShowUnexpectedResponse(this))
        }
    }

    override fun onCompleted() {
        presenter.runOnUi(ShowOnOrOfflinePaymentLoadingAction)
    }

    override fun onError(e: Throwable) {
        // onCompleted is not called after an error, so the same end-of-loading action runs here
        // before the error is shown.
        presenter.runOnUi(ShowOnOrOfflinePaymentLoadingAction)
        presenter.runOnUi(LoadUserCardsErrorHandler(this, e))
    }
}

/**
 * A failed card request, shown with a retry.
 */
class LoadUserCardsErrorHandler(val subscriber: LoadUserCardsSubscriber, private val error: Throwable) : (OnOrOfflinePaymentFragment) -> Unit {
    override fun invoke(fragment: OnOrOfflinePaymentFragment) {
        // The fragment receives the error together with a RetryOnError built from this handler.
        fragment.showConnectionError(error, RetryOnError(this))
    }
}
