/*
 * Shows one order line in a list by handing the adapter's item to a view model that the data-bound
 * layout reads, while create inflates that layout and wraps its binding in a holder.
 */
package com.ellenia.direto.holders

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderItemViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderItemViewModel

class OrderItemViewHolder(private val binding: OrderItemViewHolderBinding) : BaseViewHolder<Any?>(binding.root) {

    /**
     * Built on the first bind and kept for the holder's life, so rebinding a recycled holder
     * reuses the same view model.
     */
    private val viewModel by lazy { OrderItemViewModel() }

    override fun bind(item: Any?) {
        // Smart-casts item for the next lines; any other type throws ClassCastException.
        item as OrderAdapter.OrderItem
        viewModel.bindItem(item)
        binding.viewModel = viewModel
    }

    companion object {

        fun create(parent: ViewGroup): OrderItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because the recycler view adds the row to the parent itself.
            val binding = DataBindingUtil.inflate<OrderItemViewHolderBinding>(inflater, R.layout.order_item_view_holder, parent, false)
            return OrderItemViewHolder(binding)
        }
    }
}
