package com.ellenia.direto.model.dao;

import android.arch.lifecycle.ComputableLiveData;

import com.ellenia.direto.model.relations.OrderWithItems;

/**
 * The live data that OrderDao_Impl.observeOrderWithItems returns; OrderDao_Impl$3$1 can pass table
 * changes on to it.
 */
public abstract class OrderDao_Impl$3 extends ComputableLiveData<OrderWithItems> {
}
