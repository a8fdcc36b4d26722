/*
 * Holds the view actions that StorePresenter passes to runOnUi. Each one captures its data when
 * created and applies it to a StoreFragment later. Most of them edit the menu adapter's shared
 * rows list in place: the header stays first, an optional user-message banner follows it, and the
 * menu rows come after. Each edit ends with notifyDataSetChanged, deferred until the RecyclerView
 * is not computing layout. Actions that need the adapter do nothing while it is null.
 */
package com.ellenia.direto.presenters

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.CategoryHasItemsFilter
import com.ellenia.direto.adapters.CategoryToAdapterItems
import com.ellenia.direto.adapters.FeaturedItemsHasItemsFilter
import com.ellenia.direto.adapters.FeaturedItemsToAdapterItems
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.PurchaseHistory
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.model.entity.wrapper.CategoriesList
import com.ellenia.direto.utils.OnNextSubscriber
import rx.Observable
import unnamed.StoreSelectedItemUpdate

/**
 * The fragment's loading counter: true adds a running load, false ends one.
 */
class StoreLoadingAction(private val loading: Boolean) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        // Calls have to pair up: each true needs one matching false, or the indicator stays
        // visible.
        if (loading) fragment.showLoading() else fragment.hideLoading()
    }
}

/**
 * Shows a loaded store: its name, photos and address in the menu header, and the details the
 * more-info dialog reads (phone, wait times, fees). About us is offered when the store has custom
 * pages.
 */
class StoreHeaderAction(private val store: Store) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.mStoreId = store.storeId
        // Missing text fields become empty strings, so these fragment fields are never null.
        fragment.mStoreName = store.name ?: ""
        fragment.mStoreEncodedName = store.encodedName ?: ""
        fragment.mFormattedPhone = store.formattedContactTelephone ?: ""
        fragment.mMinWait = store.minWaitingTime
        fragment.mMaxWait = store.maxWaitingTime
        fragment.mCheapestDeliveryFee = store.cheapestDeliveryFee
        fragment.mReliableCheapestDeliveryFee = store.reliableCheapestDeliveryFee
        fragment.mFreeDeliveryText = store.freeDeliveryText
        fragment.mOnlyScheduledOrders = store.settings.onlyScheduledOrders == true
        fragment.mBackgroundColor = store.settings.backgroundColor
        // An empty primary color becomes null instead of being passed on as empty text.
        fragment.mCategoriesColor = store.settings.primaryColor.takeIf { it.isNotEmpty() }
        fragment.showMoreInfoOption()
        // A null or empty page list leaves about us as it was, because this action never hides it.
        if (store.customPages?.isNotEmpty() == true) {
            fragment.showNavigationAboutUs()
        }

        // Without an adapter the header is not filled, but the fragment fields above are already
        // set.
        val adapter = fragment.menuAdapter ?: return
        val header = adapter.header
        header.storeName = store.name
        header.storeAddress = store.address.fullAddress
        header.storeSubtitle = store.logoPhoto
        header.headerBackgroundImage = store.coverPhoto
        // Only a deliveryStatus of 1 counts as delivery available.
        header.deliveryAvailable = store.deliveryStatus == 1
        header.hideStoreAddress = store.hideAddress
        // The same header object is reused, so it is inserted once at position 0 however many
        // times a store loads.
        if (!adapter.rows.contains(header)) {
            adapter.rows.add(0, header)
        }
        // Deferred because RecyclerView rejects change notifications while it is computing layout.
        adapter.runWhenNotComputingLayout { adapter.notifyDataSetChanged() }
    }
}

/**
 * Replaces the menu rows after the header (and loading row) with the featured items block and the
 * categories that have items, each followed by its visible items.
 */
class StoreMenuAction(private val menu: CategoriesList) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        val adapter = fragment.menuAdapter ?: return
        val featured = Observable.just(menu.featured_items)
                .filter(FeaturedItemsHasItemsFilter)
                .concatMap { FeaturedItemsToAdapterItems.call(it!!) }
        val categories = Observable.from(menu.categories ?: emptyList())
                .filter(CategoryHasItemsFilter)
                .concatMap(CategoryToAdapterItems)
        // toBlocking().single() collects the featured rows, followed by every category's rows,
        // into one list.
        val rows: List<MenuAdapter.ItemRow> = featured.concatWith(categories).toList().toBlocking().single()
        // Every AdapterItem row is removed before the new ones are appended, so a reload does not
        // duplicate the menu.
        adapter.rows.removeAll { it is MenuAdapter.AdapterItem }
        adapter.rows.addAll(rows)
        adapter.runWhenNotComputingLayout { adapter.notifyDataSetChanged() }
        // The search screen searches these categories.
        DeliveryApplication.getInstance().setCategories(menu.categories)
        // Tells readySubject's subscribers that the menu rows are in place.
        fragment.readySubject.onNext(true)
    }
}

/**
 * Today's hours: open now (until when), whether orders can be scheduled, and, while closed, when
 * the next shift starts or that the store is closed.
 */
class StoreHoursAction(private val store: Store, private val businessHours: List<BusinessHour>) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        val nextShift = BusinessHour.getNextShiftInfo(businessHours)
        val openUntilText = when {
            // If the store is open but has no closing time, the text is null.
            store.isOpenNow == true -> store.closingTime?.let { fragment.getString(R.string.open_until, it) }
            // An empty next-shift text falls through to the store_closed message.
            nextShift.isNotEmpty() -> fragment.getString(R.string.store_will_open_at, nextShift)
            else -> fragment.getString(R.string.store_closed)
        }
        // An isOpenNow of null counts as closed.
        fragment.updateStoreHours(store.isOpenNow == true, store.settings.isSchedulable(), openUntilText, businessHours)
    }
}

/**
 * Puts an unread user message as a banner right below the header; a read one is taken away.
 */
class UserMessageAction(private val message: UserMessage?) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        val adapter = fragment.menuAdapter ?: return
        // Any earlier banner is removed first, so at most one banner is shown.
        adapter.rows.removeAll { it is MenuAdapter.AdapterUserMessage }
        if (message != null && !message.read) {
            // With the header at 0 the banner goes to 1. If the header is missing, indexOf gives
            // -1, and the banner goes to 0.
            adapter.rows.add(adapter.rows.indexOf(adapter.header) + 1, MenuAdapter.AdapterUserMessage(message))
        }
        adapter.runWhenNotComputingLayout { adapter.notifyDataSetChanged() }
    }
}

class LastOrderAction(private val lastOrder: PurchaseHistory?) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.showLastOrder(lastOrder)
    }
}

class ItemUnavailableAction(private val item: Item) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.showItemUnavailableDialog(item)
    }
}

class StoreMessageAction(private val message: String) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.showError(message)
    }
}

class StoreConnectionErrorAction(private val error: Throwable, private val retry: Runnable) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.showConnectionError(error, retry)
    }
}

class ScheduledDateAction(private val schedulingDate: String) : (StoreFragment) -> Unit {
    override fun invoke(fragment: StoreFragment) {
        fragment.setSchedulingDate(schedulingDate)
    }
}

/**
 * Answer of the address check after an item tap: with an address the item's options open;
 * without one the item is remembered and the delivery method is asked first (action 2 opens the
 * item afterwards).
 */
class `StorePresenter$startDeliveryMethodChooserAfterItemSelected$1`(
        private val presenter: StorePresenter,
        @JvmField val `val$f`: Item
) : OnNextSubscriber<Boolean>() {
    override fun onNext(hasAddress: Boolean?) {
        // Unsubscribes on the first answer, so a later address change does not open the item
        // again.
        unsubscribe()
        if (hasAddress == true) {
            // startItemOptions is called on the fragment, which is also passed as its first
            // argument.
            presenter.runOnUi { it.startItemOptions(it, `val$f`) }
        } else {
            // Passes this subscriber, whose val$f still holds the tapped item.
            presenter.runOnUi(StoreSelectedItemUpdate(1, this))
        }
    }
}
