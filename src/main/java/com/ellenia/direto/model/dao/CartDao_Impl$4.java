package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;

import com.ellenia.direto.model.entity.wrapper.CartWithItems;

/**
 * The live data that CartDao_Impl.getCartWithItemsLiveData returns; CartDao_Impl$4$1 can pass
 * table changes on to it.
 */
public abstract class CartDao_Impl$4 extends ComputableLiveData<CartWithItems> {
}
