package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Order;
import com.ellenia.direto.model.relations.OrderWithItems;

/**
 * Data access for the orders table and the items of an order; OrderDao_Impl implements it.
 */
public interface OrderDao {
  void insert(Order order);

  OrderWithItems getOrderWithItems(long orderId);

  LiveData<OrderWithItems> observeOrderWithItems(long orderId);
}
