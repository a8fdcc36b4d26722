/*
 * Shows a fragment's orders as a list of rows, each bound by a MyOrderViewHolder that also
 * receives the fragment. setOrders wraps the given orders and redraws the whole list, and the row
 * count stays zero until it is first called.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.MyOrdersFragment
import com.ellenia.direto.holders.MyOrderViewHolder
import com.ellenia.direto.model.Order
import rx.Observable

/**
 * Every wrapper created by setOrders carries the theme colour set at that time.
 */
class MyOrdersAdapter(val fragment: MyOrdersFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
	var themeColor = 0
	var items: List<MyOrderItem>? = null

	class MyOrderItem(var order: Order, var position: Int)

	fun setOrders(orders: List<Order>) {
		/**
		 * flatMap over Observable.just emits synchronously, and toBlocking waits for the result,
		 * so input order is kept and items is replaced before the notify. An empty input yields an
		 * empty list.
		 */
		items = Observable.from(orders)
				.flatMap { order -> Observable.just(MyOrderItem(order, themeColor)) }
				.toList().toBlocking().singleOrDefault(ArrayList())
		notifyDataSetChanged()
	}

	/**
	 * The cast holds because onCreateViewHolder only ever creates MyOrderViewHolder instances.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as MyOrderViewHolder).bind(items!![position])

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_order, parent, false)
		return MyOrderViewHolder(view, fragment)
	}

	override fun getItemCount(): Int = if (items != null) items!!.count() else 0

}
