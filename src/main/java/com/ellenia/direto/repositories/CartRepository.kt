/*
 * Keeps a locally stored shopping cart in step with user actions: adding and removing items,
 * clearing it, scheduling it, checking promotions, refilling it from a past order and building the
 * order map. Each mutating method hands a block to the executor, and the block's result reaches
 * the callback. An item is stored as three kinds of row: options linked to a property by
 * propertiesId, properties linked to an item by itemsId, and items linked to a cart by cartId. The
 * cart row's subtotalPrice is adjusted alongside these rows, and every read-then-insert of a cart
 * row happens under the shared lock.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.model.Order
import com.ellenia.direto.model.PaymentOrder
import com.ellenia.direto.model.dao.AddressDao
import com.ellenia.direto.model.dao.CartDao
import com.ellenia.direto.model.dao.InvoiceDao
import com.ellenia.direto.model.dao.ItemDao
import com.ellenia.direto.model.dao.OptionDao
import com.ellenia.direto.model.dao.PropertyDao
import com.ellenia.direto.model.dao.StoreDao
import com.ellenia.direto.model.dao.UserDao
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.model.entity.Cart
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.User
import com.ellenia.direto.model.entity.wrapper.CartWithItems
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.utils.BackgroundExecutor
import java.util.Random

class CartRepository(
    val cartDao: CartDao,
    val storeDao: StoreDao,
    val userDao: UserDao,
    val invoiceDao: InvoiceDao,
    val addressDao: AddressDao,
    val itemDao: ItemDao,
    val propertyDao: PropertyDao,
    val optionDao: OptionDao,
    val executor: BackgroundExecutor,
    val invoiceRepository: InvoiceRepository,
) {

    /**
     * Shared by this class and its extension functions. Each read-then-insert of a cart row holds
     * this lock, so two executor tasks can't read the same subtotal or promotion state and then
     * overwrite each other's change.
     */
    val lock = Object()

    fun addItem(
        cartWithItems: CartWithItems,
        itemWithProperties: ItemWithProperties,
        callback: (CartWithItems?) -> Unit
    ) {
        // A wrapper without a cart gives id 0. The item rows are still written under that id, and
        // getCartById(0) decides whether any subtotal changes.
        val cartId = cartWithItems.cart?.id ?: 0L
        // Taken at call time, so the item's timestamp records when addItem was called, not when
        // the task ran.
        val now = System.currentTimeMillis()
        executor.execute({
            val options = ArrayList<Option>()
            // Each option takes its property's uid as propertiesId, or 0 when the property is
            // null. The filter makes the !! below hold.
            itemWithProperties.properties?.filter { it.options != null }
                ?.forEach { pwo ->
                    val propertyId = pwo.property?.uid ?: 0L
                    pwo.options!!.forEach { opt ->
                        opt.propertiesId = propertyId
                        options.add(opt)
                    }
                }
            optionDao.insert(options)
            val properties = ArrayList<Property>()
            // Groups without a property are skipped. Each property is linked to the item's uid, so
            // the item must be non-null by this point.
            itemWithProperties.properties?.mapNotNull { it.property }?.forEach { p ->
                p.itemsId = itemWithProperties.item!!.uid
                properties.add(p)
            }
            propertyDao.insert(properties)
            itemWithProperties.item?.cartId = cartId
            itemWithProperties.item?.timestamp = now
            itemDao.insert(itemWithProperties.item!!)
            synchronized(lock) {
                cartDao.getCartById(cartId)?.let {
                    // The subtotal grows by unit total times amount: total 12.5 with amount 2 adds
                    // 25.0. If no cart row exists, the item rows stay written but no subtotal
                    // changes.
                    it.subtotalPrice += (itemWithProperties.item!!.total!! * itemWithProperties.item!!.amount!!)
                    it.timestamp = System.currentTimeMillis()
                    cartDao.insert(it)
                }
            }
            // The callback receives the wrapper that was passed in, unchanged, not a reloaded
            // cart.
            return@execute cartWithItems
        }) {
            callback(it)
        }
    }

    fun removeItem(
        cartWithItems: CartWithItems,
        itemWithProperties: ItemWithProperties,
        callback: (CartWithItems?) -> Unit
    ) {
        val cartId = cartWithItems.cart?.id ?: 0L
        executor.execute({
            // Deletes rows child-first: each group's options, then its property, then the item
            // row.
            itemWithProperties.properties?.forEach { pwo ->
                pwo.options?.forEach { opt -> optionDao.delete(opt) }
                pwo.property?.let { propertyDao.delete(it) }
            }
            itemWithProperties.item?.let { itemDao.delete(it) }
            synchronized(lock) {
                cartDao.getCartById(cartId)?.let {
                    // Subtracts total times amount and clamps the result at zero. For example,
                    // subtotal 10.0 minus 6.0 × 2 gives -2.0, which is stored as 0.0. The item,
                    // total and amount must be non-null here.
                    val subtotal = it.subtotalPrice -
                            itemWithProperties.item!!.total!! * itemWithProperties.item!!.amount!!
                    it.subtotalPrice = if (subtotal < .0) .0 else subtotal
                    it.timestamp = System.currentTimeMillis()
                    cartDao.insert(it)
                }
            }
            return@execute cartWithItems
        }) {
            callback(it)
        }
    }

    /**
     * Inserts a bare cart row holding only id and timestamp when none exists, then loads that cart
     * with its items for the callback. The load comes after the insert, which is why the !! is
     * expected to hold.
     */
    fun ensureCartExists(
        cartId: Long,
        callback: (CartWithItems?) -> Unit
    ) = executor.execute(
        {
            synchronized(lock) {
                if (cartDao.getCartById(cartId) == null)
                    cartDao.insert(
                        Cart(
                            id = cartId,
                            timestamp = System.currentTimeMillis()
                        )
                    )
            }
            cartDao.loadCartWithItems(cartId)!!
        }, callback
    )

    fun observeCartWithItems(cartId: Long): LiveData<CartWithItems?> =
        cartDao.getCartWithItemsLiveData(cartId)


    fun observeCart(cartId: Long): LiveData<Cart?> = cartDao.observeCart(cartId)


    /**
     * Deletes the cart's item rows and resets price, promotions, notes, schedule and
     * repeatingOrderId, keeping the row and its id. The callback gets the reset cart, or null when
     * no cart row exists.
     */
    fun clearCart(cartId: Long, callback: ((Cart?) -> Unit)?) = executor.execute(
        {
            itemDao.findByCartId(cartId)?.let { itemDao.delete(it) }
            synchronized(lock) {
                cartDao.getCartById(cartId)?.also {
                    it.subtotalPrice = .0
                    it.voucher = null
                    it.userLoyalty = null
                    it.memberGetMember = null
                    it.notes = ""
                    it.scheduledTimestamp = 0L
                    it.timestamp = System.currentTimeMillis()
                    it.repeatingOrderId = null
                    cartDao.insert(it)
                }
            }
        }, callback
    )

    fun setScheduledTimestamp(cartId: Long, time: Long, callback: ((Cart?) -> Unit)? = null) {
        executor.execute({
            synchronized(lock) {
                // The callback gets the updated cart, or null when the cart is missing, since no
                // row is created here.
                cartDao.getCartById(cartId)?.also {
                    it.scheduledTimestamp = time
                    it.timestamp = System.currentTimeMillis()
                    cartDao.insert(it)
                }
            }
        }, callback)
    }

    fun checkAnyPromotionAppliedAsync(
        cartId: Long,
        callback: (applied: Boolean) -> Unit
    ) = executor.execute(
        {
            synchronized(lock) {
                val cart = cartDao.getCartById(cartId)
                // True when any of voucher, loyalty or member-get-member is marked applied. A
                // missing cart or a missing promotion counts as not applied.
                cart?.voucher?.applied == true ||
                        cart?.userLoyalty?.isApplied == true ||
                        cart?.memberGetMember?.applied == true
            }
        }, callback
    )

    /**
     * Replaces the cart's contents with a past order's. Once ensureCartExists has the row, a
     * second task stores the order's invoice, deletes the current items, resets the subtotal, sets
     * notes and repeatingOrderId, and then copies the items. No completion is reported to the
     * caller.
     */
    fun fillFromOrder(cartId: Long, order: Order?) {
        ensureCartExists(cartId) {
            executor.execute({
                order?.invoice?.let { invoiceRepository.insertOrUpdate(it) }
                synchronized(lock) {
                    cartDao.getCartById(cartId)?.also {
                        itemDao.findByCartId(cartId)?.let { itemDao.delete(it) }
                        it.subtotalPrice = .0
                        // Defaults to 1 when the order or its repeatingOrderId is null.
                        it.repeatingOrderId = order?.repeatingOrderId ?: 1L
                        it.timestamp = System.currentTimeMillis()
                        it.notes = order?.notes ?: ""
                        cartDao.insert(it)
                    }
                }
                // copy the order's items, properties and options into the cart under fresh ids
                order?.items?.forEach {
                    // The stored item total leaves out the properties' share. For example, an
                    // order total of 15.0 with calculatePropertiesTotal 3.0 gives 12.0.
                    val itemsTotal = (it.total ?: .0) - it.calculatePropertiesTotal()
                    val item = it.copy(
                        uid = Random().nextLong(),
                        total = itemsTotal,
                        cartId = cartId,
                        timestamp = System.currentTimeMillis()
                    )
                    itemDao.insert(item)
                    it.properties.forEach {
                        // Kept apart from the copy so that the options below can point at this new
                        // property uid.
                        val propUid = Random().nextLong()
                        val property = it.copy(
                            uid = propUid,
                            itemsId = item.uid
                        )
                        propertyDao.insert(property)
                        it.options?.forEach {
                            optionDao.insert(
                                it.copy(
                                    uid = Random().nextLong(),
                                    propertiesId = propUid
                                )
                            )
                        }
                    }
                    synchronized(lock) {
                        cartDao.getCartById(cartId)?.let { cart ->
                            cart.subtotalPrice =
                                cart.subtotalPrice + (it.total!! * it.amount!!)
                            cart.timestamp = System.currentTimeMillis()
                            cartDao.insert(cart)
                        }
                    }
                }
            }, null)
        }

    }

    /**
     * Returns the LiveData at once; it gets a single value, the buildOrderMap result, when the
     * task finishes. A missing cart, address or user falls back to an empty default. The store is
     * looked up by cartId and used as returned, and its maxWaitingTime, or 0, is passed as the
     * auto-accept value.
     */
    fun getOrderMap(
        cartId: Long,
        deliveryFee: Double,
        lastKnownLatitude: Double,
        lastKnownLongitude: Double,
        paymentOrder: PaymentOrder
    ): LiveData<Any?> {
        val ld = MutableLiveData<Any?>()

        executor.execute(
            {
                val store = storeDao.getStore(cartId)
                val cartWithItems = cartDao.loadCartWithItems(cartId) ?: CartWithItems()
                val address = addressDao.getSelectedAddress(cartId) ?: Address()
                val user = userDao.loadUser() ?: User()
                val invoice =
                    invoiceRepository.resolveInvoice(invoiceDao.getInvoice(), store)
                val storeAutoAcceptOrder = store.maxWaitingTime ?: 0
                val result = cartWithItems.buildOrderMap(
                    DeliveryApplication.instance,
                    address,
                    user,
                    paymentOrder,
                    storeAutoAcceptOrder,
                    deliveryFee,
                    lastKnownLatitude,
                    lastKnownLongitude,
                    invoice
                )
                // The result travels only through this LiveData, so the executor's callback is
                // left empty.
                ld.postValue(result)
            }, {})
        return ld
    }

    /**
     * Writes the given cart as it is through doAsync, without taking the lock.
     */
    fun save(cart: Cart) = doAsync({ cartDao.insert(cart) })

}
