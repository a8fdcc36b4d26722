package com.ellenia.direto.model.dao;

import android.arch.lifecycle.LiveData;

import com.ellenia.direto.model.entity.Cart;
import com.ellenia.direto.model.entity.wrapper.CartWithItems;

import java.util.List;

/**
 * Data access for the cart table and the items of a cart; CartDao_Impl implements it.
 */
public interface CartDao {
  long insert(Cart cart);

  Cart getCartById(long id);

  List<Cart> getCarts();

  LiveData<Cart> observeCart(long cartId);

  CartWithItems loadCartWithItems(long cartId);

  LiveData<CartWithItems> getCartWithItemsLiveData(long id);
}
