/*
 * Shows one order as a mixed list of header, address, item and footer rows. Each Base subclass
 * maps to a Type ordinal, which serves as its view type. Assigning items queues a full refresh
 * through the base class's runWhenNotComputingLayout, and the adapter shows zero rows while items
 * is null.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.OrderAddressViewHolder
import com.ellenia.direto.holders.OrderFooterViewHolder
import com.ellenia.direto.holders.OrderHeaderViewHolder
import com.ellenia.direto.holders.OrderItemViewHolder
import com.ellenia.direto.interfaces.TestableAdapter
import com.ellenia.direto.model.entity.Item
import java.util.Calendar

class OrderAdapter : DeliveryAdapter(), TestableAdapter {

	enum class Type {
		Header, Address, OrderItem, Footer, Unknown
	}

	open class Base

	data class Header(val date: Calendar?, val status: String?) : Base()
	data class Address(val address: String?) : Base()
	data class OrderItem(val item: Item?) : Base()
	data class Footer(val subtotal: Double?, val discount: Double?, val deliveryFee: Double?, val total: Double?) : Base()

	var items: List<Base>? = null
		set(value) {
			field = value
			runWhenNotComputingLayout(ItemsChangedNotifier(this))
		}

	override fun getItemCount(): Int = items?.count() ?: 0

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val viewHolder = holder as BaseViewHolder<Base?>
		// Null reaches the holder only if items is null, and then getItemCount reports no rows.
		viewHolder.bind(items?.get(position))
	}

	/**
	 * Any other element maps to Footer, so Unknown is never returned. Because the view type is the
	 * enum ordinal, reordering Type shifts this mapping and the one in onCreateViewHolder
	 * together.
	 */
	override fun getItemViewType(position: Int) = when (items?.get(position)) {
		is Header -> Type.Header.ordinal
		is Address -> Type.Address.ordinal
		is OrderItem -> Type.OrderItem.ordinal
		is Footer -> Type.Footer.ordinal
		else -> Type.Footer.ordinal
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// This inverts the ordinal from getItemViewType. For example, an Address row gives 1,
		// which selects Type.Address and an OrderAddressViewHolder.
		val type = Type.values()[viewType]
		return when (type) {
			Type.Header -> OrderHeaderViewHolder.create(parent)
			Type.Address -> OrderAddressViewHolder.create(parent)
			Type.OrderItem -> OrderItemViewHolder.create(parent)
			Type.Footer -> OrderFooterViewHolder.create(parent)
			else -> OrderHeaderViewHolder.create(parent)
		}
	}
}
