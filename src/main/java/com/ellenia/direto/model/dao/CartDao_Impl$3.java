package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;

import com.ellenia.direto.model.entity.Cart;

/**
 * The live data that CartDao_Impl.observeCart returns; CartDao_Impl$3$1 can pass table changes on
 * to it.
 */
public abstract class CartDao_Impl$3 extends ComputableLiveData<Cart> {
}
