/*
 * Drives the item options screen. launch waits for the store and then its cart through LiveData
 * observers before it runs its block. loadItem and requestCategories then fetch from the web
 * service, and each replaces the single held subscription. Picked options live in
 * selectedOptionsMap, keyed propertyId-optionId and kept in insertion order, and amountSubjects
 * pushes each key's amount back to its row. Every change to the options or the amount recomputes
 * the one-item price through updateTotal, and every fragment update goes through runOnUi.
 */
package com.ellenia.direto.presenters

import android.arch.lifecycle.Observer
import android.os.Bundle
import app.util.AppUtils
import com.ellenia.direto.base.AppPreferences
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.components.DaggerAppComponent
import com.ellenia.direto.extensions.ga
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.model.entity.BasicStore
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.wrapper.CategoriesResponse
import com.ellenia.direto.model.wrapper.ItemPropertiesResponse
import com.ellenia.direto.model.wrapper.PropertyOptionAmount
import com.ellenia.direto.repositories.CartRepository
import com.ellenia.direto.repositories.StoreRepository
import com.ellenia.direto.utils.CachedLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import rx.Subscription
import rx.subjects.BehaviorSubject
import unnamed.ItemOptionsErrorLambda

/**
 * Presenter of an item's options: it loads the item's properties for the active store, keeps the
 * options picked (per "propertyId-optionId"), the amount and the note, updates the price, and adds
 * the item to the store's cart, replacing the edited line when a cart line is edited.
 */
class ItemOptionsPresenter : SimplePresenter<ItemOptionsFragment>() {

    /**
     * Set in onCreate from the app component, so this and storeRepository are null before then and
     * the !! uses fail.
     */
    var cartRepository: CartRepository? = null
    var storeRepository: StoreRepository? = null
    var store: BasicStore? = null
    /**
     * Built in onCreate after super.onCreate. StoreLoadedObserver observes it only after the store
     * has arrived.
     */
    var cartLiveData: CachedLiveData<CartWithItems?>? = null
    /**
     * Filled by setCart. loadCartItem looks the edited line up here, so the cart must be set first
     * or the edit takes the error action.
     */
    var cartWithItems: CartWithItems? = null

    /**
     * The uid of the cart line being edited; null for a new item.
     */
    var cartId: Long? = null
    var cartItem: ItemWithProperties? = null
    var item: Item? = null
    /**
     * Starts at 0.0. loadCartItem sets it to the saved line's price, and UpdatePrice keeps the
     * last computed price, leaving this value unchanged when the result is null.
     */
    var price: Double = 0.0
    /**
     * Latest result of updateTotal; it is null until a result arrives, and again whenever the
     * calculation gives null.
     */
    var totalPrice: Double? = null
    /**
     * Item count, starting at 1. The plus button raises it, and an edited line restores its saved
     * amount, or 1 when none was saved.
     */
    var amount: Int = 1
    var note: String? = null
    var propertiesResponse: ItemPropertiesResponse? = null

    /**
     * Keys are propertyId-optionId, so option 3 of property 7 is stored under 7-3. Setting an
     * amount to 0 keeps the entry, so the map also holds deselected options with amount 0.
     */
    val selectedOptionsMap = LinkedHashMap<String, PropertyOptionAmount>()
    /**
     * Uses the same keys as selectedOptionsMap. Subjects are only read here, and a key without a
     * subject is skipped by the safe call.
     */
    val amountSubjects = HashMap<String, BehaviorSubject<Int>>()
    // The picked options under the name the option rows read them by.
    val optionAmounts get() = selectedOptionsMap

    var subscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = DeliveryApplication.getInstance().appComponent as DaggerAppComponent
        cartRepository = component.cartRepositoryProvider.get()
        storeRepository = component.storeRepositoryProvider.get()
        super.onCreate(savedInstanceState)
        // Placed after the repository lookup because it needs cartRepository; the store id is read
        // once, at this point.
        cartLiveData = CachedLiveData(cartRepository!!.observeCartWithItems(storeId()))
    }

    /**
     * The active store id saved in preferences, or 0 when none is saved.
     */
    private fun storeId() = AppPreferences.getInstance().getLong("store_id", 0L)

    fun setCart(cart: CartWithItems?) {
        cartWithItems = cart
    }

    /**
     * Runs the block once the active store and its cart are loaded.
     */
    fun launch(block: () -> Unit) {
        // Each call builds a new CachedLiveData tied to this presenter's lifecycle. Its observer
        // records the store and then watches the cart before it runs the block.
        CachedLiveData(storeRepository!!.getBasicStore(storeId())).observe(this, StoreLoadedObserver(this, block))
    }

    fun tracker(): FirebaseAnalytics = ga

    fun retrieveProperties() {
        GotItemLoadAction(this)()
    }

    /**
     * Requests the item's properties from the store; the fragment shows loading rows meanwhile.
     */
    fun loadItem(store: BasicStore?) {
        // Without an item there is nothing to request, so the method returns before the loading
        // rows are shown.
        val item = item ?: return
        runOnUi(ShowLoadingRows)
        // Only one request is held at a time. Starting this one cancels a pending load or menu
        // request, so the older answer is not delivered.
        subscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        // The store must be non-null here, because a null store throws before any request is made.
        // The item id is sent as text.
        subscription = AppUtils.subscribeOnDefault(app.webservices.itemProperties(brand, store!!.encodedName, item.itemId.toString()))
                .subscribe(LoadItemSubscriber(this, store!!))
    }

    fun onItemResponse(response: ItemPropertiesResponse) {
        propertiesResponse = response
        // An edited line starts with the options it was saved with.
        cartItem?.properties?.forEach { propertyWithOptions ->
            val property = propertyWithOptions.property ?: return@forEach
            // A property entry without its property is skipped. Each saved option becomes a picked
            // amount, 1 when none was saved, and its row is pushed the same value.
            propertyWithOptions.options?.forEach { option ->
                val key = "${property.id}-${option.id}"
                selectedOptionsMap[key] = PropertyOptionAmount(property, option, option.amount ?: 1)
                amountSubjects[key]?.onNext(option.amount ?: 1)
            }
        }
        val properties = response.data()?.properties()
        // A response without data or properties shows the empty state instead of option rows.
        runOnUi(if (properties != null) GotResponseShowAction(properties) else GotResponseEmptyAction)
        // The amount row is refreshed next, and the price is recomputed last so that it reads the
        // restored options.
        runOnUi(GotItemAmountAction(this))
        updateTotal()
    }

    fun finishLoading() {
        runOnUi(HideLoadingRows)
    }

    /**
     * Looks the item up again in the store's menu, as an edited cart line needs the item's current
     * data.
     */
    fun requestCategories(store: BasicStore?, categoryId: Long?) {
        runOnUi(ShowLoadingRows)
        // Shares the subscription with loadItem, so a menu request cancels a pending properties
        // request and the other way round.
        subscription?.unsubscribe()
        val brand = AppPreferences.getInstance().getBrandEncoded(app)
        subscription = AppUtils.subscribeOnDefault(app.webservices.menu(brand, store!!.encodedName))
                .subscribe(RequestCategoriesSubscriber(this, store!!, categoryId))
    }

    /**
     * The item still on the menu is loaded into the screen; an item no longer there cannot be
     * edited and the screen closes.
     */
    fun onCategoriesResponse(response: CategoriesResponse, itemId: Long?) {
        // Flattens every category's items, treating a missing list as empty, and takes the first
        // item with the same id. A response without data or categories takes the not-found path.
        val found = response.data()?.categories
                ?.flatMap { it.items ?: emptyList() }
                ?.firstOrNull { it.itemId == itemId }
        if (found != null) {
            runOnUi { ItemOptionsErrorLambda(1, found)(it) }
        } else {
            runOnUi { ItemOptionsErrorLambda(0, `ItemOptionsPresenter$onGotCategoriesResponse$2`(this))(it) }
        }
    }

    /**
     * Loads the cart line being edited: its amount and note, then the item itself from the menu.
     */
    fun loadCartItem(cartItemId: Long) {
        // Matches on the line's item uid; a missing cart, line or item all take the error action.
        val line = cartWithItems?.items?.find { it.item?.uid == cartItemId }
        if (line?.item == null) {
            runOnUi { ItemOptionsErrorLambda(2, `ItemOptionsPresenter$onGotCategoriesResponse$2`(this))(it) }
            return
        }
        cartItem = line
        // The amount defaults to 1 and the price to 0.0 when the saved line lacks them.
        amount = line.item!!.amount ?: 1
        note = line.item!!.comments
        price = line.item!!.numericPrice ?: 0.0
        runOnUi(GotItemAmountAction(this))
        // An item id missing from the line is sent as 0.
        RetrieveItemAction(this, line.item!!.itemId ?: 0L)()
    }

    fun saveToCart(itemWithProperties: ItemWithProperties, isEditing: Boolean) {
        AddToCartAction(this, itemWithProperties, isEditing)()
    }

    /**
     * Stores the amount picked for an option. A single-choice property keeps one option only; a
     * property whose total would pass its maximum keeps the previous amount and says so.
     */
    fun sync(property: Property, option: Option, amount: Int) {
        val key = "${property.id}-${option.id}"
        // For a RADIO property, picking option 3 of property 7 with amount 1 sets every other
        // picked option of property 7 to 0 and tells those rows, then stores 7-3 with amount 1.
        // Setting a RADIO option to 0 goes through the maximum check instead.
        if (property.choiceType == "RADIO" && amount > 0) {
            selectedOptionsMap.values
                    .filter { it.property.id == property.id && it.option.id != option.id && it.amount > 0 }
                    .forEach {
                        it.amount = 0
                        amountSubjects["${property.id}-${it.option.id}"]?.onNext(0)
                    }
        } else {
            // The maximum comes from the comboMaxChoices text; a missing value, a non-numeric
            // value or 0 means no limit.
            val max = property.comboMaxChoices?.toIntOrNull() ?: 0
            val others = selectedOptionsMap.values
                    .filter { it.property.id == property.id && it.option.id != option.id }
                    .sumBy { it.amount }
            // For example, with a max of 3, other options of the property totalling 2 and a
            // request for 2, the total is 4, which is more than 3. The row is then reset to its
            // stored amount, or 0 if none is stored, and nothing is saved.
            if (max > 0 && others + amount > max) {
                amountSubjects[key]?.onNext(selectedOptionsMap[key]?.amount ?: 0)
                // The minimum is used only in the out-of-range message.
                val min = property.comboMinChoices?.toIntOrNull() ?: 0
                runOnUi(PropertySelectionOutOfRangeAction(this, property.name ?: "", min, max))
                return
            }
        }
        // Replaces any earlier entry for the key, and the LinkedHashMap keeps that key in its
        // original position.
        selectedOptionsMap[key] = PropertyOptionAmount(property, option, amount)
        amountSubjects[key]?.onNext(amount)
        updateTotal()
    }

    /**
     * The plus button of the amount row: one more of the item.
     */
    fun resetOptions() {
        // No upper limit is applied to the amount here.
        amount++
        updateTotal()
        runOnUi(GotItemAmountAction(this))
    }

    /**
     * The price of one item with the picked options, shown times the amount.
     */
    fun updateTotal() {
        // Nothing is computed until the item is set.
        val item = item ?: return
        // The price comes back through UpdatePrice, which stores it and refreshes the view.
        item.calculateOneItemTotalPrice(selectedOptionsMap.values).subscribe(UpdatePrice(this))
    }

    override fun onDestroy() {
        // Cancels a pending load or menu request, so its answer cannot reach a destroyed
        // presenter.
        subscription?.unsubscribe()
        subscription = null
        super.onDestroy()
    }

    class StoreLoadedObserver(private val presenter: ItemOptionsPresenter, private val block: () -> Unit) : Observer<BasicStore?> {
        /**
         * Runs on each store emission. It records the store, then observes the cart with this
         * presenter's lifecycle, and the cart observer receives the block wrapped in
         * WhenStoreLoaded.
         */
        override fun onChanged(store: BasicStore?) {
            presenter.store = store
            // cartLiveData is built in onCreate, so launch has to come after onCreate or this !!
            // throws.
            presenter.cartLiveData!!.observe(presenter, WhenStoreLoadedObserver(WhenStoreLoaded(presenter, block)))
        }
    }

    // The fragment's hideLoading adds the loading rows and hides the finish button.
    private object ShowLoadingRows : (ItemOptionsFragment) -> Unit {
        override fun invoke(fragment: ItemOptionsFragment) {
            fragment.hideLoading()
        }
    }

    private object HideLoadingRows : (ItemOptionsFragment) -> Unit {
        /**
         * Run by finishLoading once the answer has been handled.
         */
        override fun invoke(fragment: ItemOptionsFragment) {
            fragment.showLoading()
        }
    }
}
