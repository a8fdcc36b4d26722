/*
 * Shows the footer section of an order list through data binding. The static create inflates the
 * footer layout, unattached to the parent, and builds the holder. Each bind copies an
 * OrderAdapter.Footer into a single view model and then sets that model on the binding.
 */
package com.ellenia.direto.holders

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderFooterViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderFooterViewModel

class OrderFooterViewHolder(val binding: OrderFooterViewHolderBinding) : BaseViewHolder<Any>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): OrderFooterViewHolder {
            val binding: OrderFooterViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.order_footer_view_holder,
                    parent,
                    false)

            return OrderFooterViewHolder(binding)
        }
    }

    /**
     * Lazily created on first bind and reused for every later bind of this holder.
     */
    private val viewModel: OrderFooterViewModel by lazy { OrderFooterViewModel() }

    override fun bind(item: Any) {
        // Any item other than an OrderAdapter.Footer throws ClassCastException here. Updating
        // before assigning lets the binding read the new footer values.
        viewModel.updateFooter(item as OrderAdapter.Footer)
        binding.viewModel = viewModel
    }
}
