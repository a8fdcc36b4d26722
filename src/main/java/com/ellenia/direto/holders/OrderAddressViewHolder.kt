/*
 * Shows the address section of an order list through data binding. create inflates the layout
 * without attaching it to the parent and wraps the binding in a holder. bind loads an
 * OrderAdapter.Address into a lazily created view model and assigns that model to the binding.
 */
package com.ellenia.direto.holders

import android.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.OrderAdapter
import com.ellenia.direto.databinding.OrderAddressViewHolderBinding
import com.ellenia.direto.holders.viewmodel.OrderAddressViewModel

class OrderAddressViewHolder(val binding: OrderAddressViewHolderBinding) : BaseViewHolder<Any>(binding.root) {

    companion object {
        fun create(parent: ViewGroup): OrderAddressViewHolder {
            val binding: OrderAddressViewHolderBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.order_address_view_holder,
                    parent,
                    false)

            return OrderAddressViewHolder(binding)
        }
    }

    /**
     * One view model per holder, created on first bind and updated in place on later binds.
     */
    private val viewModel: OrderAddressViewModel by lazy { OrderAddressViewModel() }

    override fun bind(item: Any) {
        // The item must be an OrderAdapter.Address, or the cast throws ClassCastException. The
        // model is updated before being assigned, so the binding sees the new address.
        viewModel.updateAddress(item as OrderAdapter.Address)
        binding.viewModel = viewModel
    }
}
