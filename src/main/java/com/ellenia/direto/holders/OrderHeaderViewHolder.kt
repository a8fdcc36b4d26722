/*
 * Shows the header section of an order list through data binding. create inflates the header
 * layout, leaves it detached from the parent and returns a holder around the binding. bind passes
 * an OrderAdapter.Header to a lazily created view model, then gives that model to the binding.
 */
package com.ellenia.direto.holders

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderHeaderViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderHeaderViewModel

class OrderHeaderViewHolder(val binding: OrderHeaderViewHolderBinding) : BaseViewHolder<Any>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): OrderHeaderViewHolder {
            val binding: OrderHeaderViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.order_header_view_holder,
                    parent,
                    false)

            return OrderHeaderViewHolder(binding)
        }
    }

    /**
     * A single view model per holder, made on first use and rebound in place afterwards.
     */
    private val viewModel: OrderHeaderViewModel by lazy { OrderHeaderViewModel() }

    override fun bind(item: Any) {
        // The cast requires an OrderAdapter.Header, and other types throw ClassCastException. The
        // model is filled before it is assigned to the binding.
        viewModel.bind(item as OrderAdapter.Header)
        binding.viewModel = viewModel
    }
}
