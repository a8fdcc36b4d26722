/*
 * Shows payment method choices, with an optional loading placeholder that sits at index 0 of the
 * same list. Each entry's getType doubles as its view type: 0 inflates a payment row and 1
 * inflates a loading row. hideLoading drops that placeholder and defers the matching notify
 * through runWhenNotComputingLayout. amount is handed to each PaymentMethodViewHolder when it is
 * created, so a later change reaches only holders created after it.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.GenericLoadingViewHolder
import com.ellenia.direto.holders.PaymentMethodViewHolder
import com.ellenia.direto.model.PaymentMethod

class PaymentMethodAdapter(val fragment: BasePresenterFragment, private var recyclerView: RecyclerView) : DeliveryAdapter() {

	interface PaymentMethodItem {
		//Types 0 - Payment 1 - Loading
		fun getType(): Int
	}

	class PaymentLoading : PaymentMethodItem {
		override fun getType(): Int {
			return 1
		}
	}

	class PaymentItem : PaymentMethodItem {
		override fun getType(): Int {
			return 0
		}

		var name: String? = null
		var subtitle: String? = null
		var description: String? = null
		var selected: Boolean = false
		var position: Int = 0
		var method: PaymentMethod? = null

		fun getIsSelected(): Boolean {
			return selected
		}

		/**
		 * Once method is marked selected, reading latches this to true. Setting it keeps the row
		 * flag and the method's selected flag in step. method must be set first.
		 */
		var isChecked: Boolean = false
			get() {
				if (method!!.selected) field = true
				return field
			}
			set(checked) {
				field = checked
				method!!.selected = checked
			}

		fun setColor(color: Int) {
			this.position = color
		}
	}

	/**
	 * Mixes PaymentItem and PaymentLoading entries, and their order is the order of the rows on
	 * screen.
	 */
	val items: ArrayList<PaymentMethodItem> = ArrayList()
	var amount: Double = 0.0

	/**
	 * The Long literal 0xFF000000 becomes an Int, giving opaque black in ARGB.
	 */
	var color = 0xFF000000.toInt()

	override fun getRecyclerView(): RecyclerView {
		return recyclerView
	}

	override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
		fun showContent(): RecyclerView.ViewHolder {
			val view = LayoutInflater.from(p0.context).inflate(R.layout.item_payment_method, p0, false)
			return PaymentMethodViewHolder(view, fragment, amount)
		}

		fun showLoading(): RecyclerView.ViewHolder {
			val view = LayoutInflater.from(p0.context).inflate(R.layout.item_loading, p0, false)
			return GenericLoadingViewHolder<Any>(view)
		}

		// Any type other than 0 or 1 also gets the loading layout.
		return when (p1) {
			0 -> showContent()
			1 -> showLoading()
			else -> showLoading()
		}
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = items[position]
		(holder as BaseViewHolder<PaymentMethodItem>).bind(item)
	}

	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		val item = items[position]
		return item.getType()
	}

	fun hideLoading() {
		// Only a loading row at index 0 is removed, so an empty list or a list starting with a
		// payment row is left unchanged. The list changes at once, while the notify may run later.
		if (items.size >= 1 && items[0].getType() == 1) {
			items.removeAt(0)
			runWhenNotComputingLayout {
				notifyItemRemoved(0)
			}
		}
	}
}
