/*
 * Keeps orders in the local database in step with the server. findByOrderId returns a live
 * database query at once and asks OrderApi for the order, and saveResponse writes the answer back
 * so observers see it. An order is stored as its own row plus item, property and option rows,
 * linked by order id and by parent uids; saveOrder stores a locally built order the same way.
 */
package com.ellenia.direto.repositories

import android.arch.lifecycle.LiveData
import com.ellenia.direto.api.OrderApi
import com.ellenia.direto.base.DefaultSchedulers
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.helpers.NetworkHelper
import com.ellenia.direto.model.dao.ItemDao
import com.ellenia.direto.model.dao.OptionDao
import com.ellenia.direto.model.dao.OrderDao
import com.ellenia.direto.model.dao.PropertyDao
import com.ellenia.direto.model.entity.Order
import com.ellenia.direto.model.relations.OrderWithItems
import com.ellenia.direto.model.wrapper.OrderResponse
import com.ellenia.direto.utils.AppSettings
import java.util.Random

class OrderRepository {

    /**
     * Each DAO and the API service is built on first use, so creating the repository touches
     * neither the database nor the network.
     */
    private val orderDao: OrderDao by lazy {
        DeliveryApplication.getInstance().database.orderDao
    }
    private val itemDao: ItemDao by lazy {
        DeliveryApplication.getInstance().database.itemDao
    }
    private val propertyDao: PropertyDao by lazy {
        DeliveryApplication.getInstance().database.propertyDao
    }
    private val optionDao: OptionDao by lazy {
        DeliveryApplication.getInstance().database.optionDao
    }

    private val orderApi : OrderApi by lazy {
        NetworkHelper.createService(OrderApi::class.java)
    }

    /**
     * Deletes the child rows of the copy currently stored under order.id, not those on the passed
     * object: options first, then properties, then items. A null id or a missing stored order
     * deletes nothing.
     */
    private fun removeOrderChildren(order: Order) {
        order.id?.let {
            orderDao.getOrderWithItems(it)?.buildOrder()?.let { order ->
                val items = order.items.orEmpty()
                val properties = items.flatMap { it.properties.orEmpty() }
                val options = properties.filter { it.options != null }.flatMap { it.options.orEmpty() }
                optionDao.delete(options)
                propertyDao.delete(properties)
                itemDao.delete(items)
            }
        }
    }

    /**
     * Each item and property gets a fresh random uid before insertion, and each child copies its
     * parent's uid. So items must be processed before properties, and properties before options.
     * Options get no new uid here.
     */
    private fun insertOrderChildren(order: Order) {
        val items = order.items.orEmpty().onEach {
            it.uid = Random().nextLong()
            it.orderId = order.id
        }.also { itemDao.insert(it) }
        val properties = items.filter { it.properties.isNullOrEmpty().not() }.flatMap { item ->
            item.properties.orEmpty().onEach {
                it.uid = Random().nextLong()
                it.itemsId = item.uid
                it.orderId = order.id
            }
        }.also { propertyDao.insert(it) }
        properties.filter { it.options.isNullOrEmpty().not() }.flatMap { property ->
            property.options!!.onEach {
                it.propertiesId = property.uid
                it.orderId = order.id
            }
        }.also { optionDao.insert(it) }
    }

    fun saveOrder(order: Order) {
        //save order details
        doAsync({
            orderDao.insert(order)
        })
        //save order items, properties, options
        doAsync({
            insertOrderChildren(order)
        })
    }

    private fun fetchOrderFromApi(id: Long) {
        // Without a stored store value no request is made, and failures are only printed.
        AppSettings.instance().storeEncoded?.let {
            orderApi.orderById(AppSettings.instance().brandEncoded, it, id.toString())
                    .compose(DefaultSchedulers<OrderResponse>())
                    .subscribe(this::saveResponse, Throwable::printStackTrace)
        }
    }

    /**
     * The returned LiveData is the database query, so it emits whatever is stored now and again
     * after the fetched copy is saved.
     */
    fun findByOrderId(orderId: Long) : LiveData<OrderWithItems> {
        doAsync({
            fetchOrderFromApi(orderId)
        })
        return orderDao.observeOrderWithItems(orderId)
    }

    /**
     * Old children are removed before the new copy is saved, so items dropped on the server don't
     * linger; both steps run in one transaction, so two loads at once can't both delete before
     * both insert. A null response, data or order is ignored.
     */
    private fun saveResponse(response: OrderResponse?) {
        response?.data?.order?.let { order ->
            doAsync({
                DeliveryApplication.getInstance().database.runInTransaction {
                    // This must run before insertOrderChildren: it reads whatever children are
                    // stored for order.id, so running it afterwards would delete the fresh rows
                    // too.
                    removeOrderChildren(order)
                    orderDao.insert(order)
                    insertOrderChildren(order)
                }
            })
        }
    }
}
