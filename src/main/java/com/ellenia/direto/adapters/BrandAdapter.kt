/*
 * Lists a brand's stores, optionally preceded by one header row that shows the nearest store.
 * getItemViewType picks the row kind, and onCreateViewHolder inflates the matching binding layout,
 * with both holders sharing the BrandViewModel. onBindViewHolder undoes the one-row shift the
 * header causes, binding null to the header and a Store to every other row. The caller must notify
 * the adapter after changing stores or showHeader.
 */
package com.ellenia.direto.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.databinding.NearestStoreViewHolderBinding
import com.ellenia.direto.databinding.StoreViewHolderBinding
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.NearestStoreViewHolder
import com.ellenia.direto.holders.StoreViewHolder
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.viewmodel.BrandViewModel

class BrandAdapter(var viewModel: BrandViewModel) : DeliveryAdapter() {

    var stores: List<Store> = emptyList()
    var showHeader = false

    /**
     * With the header on, three stores give four rows, and positions 1 to 3 map to stores 0 to 2.
     */
    override fun getItemCount() = stores.size + if (showHeader) 1 else 0

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val brandHolder = holder as BaseViewHolder<Store?>
        // the header row shifts the store positions by one
        val realPosition = if (showHeader) position - 1 else position
        // Only position 0 with the header on lands here, so the header holder receives null
        // instead of a store.
        if (realPosition < 0) {
            brandHolder.bind(null)
        } else {
            val store = this.stores[realPosition]
            brandHolder.bind(store)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder<*>
        if (viewType == Type.Header.value) {
            val binding = DataBindingUtil.inflate<NearestStoreViewHolderBinding>(LayoutInflater.from(parent?.context), R.layout.nearest_store_view_holder, parent, false)
            holder = NearestStoreViewHolder(binding, this.viewModel)
        } else {
            val binding = DataBindingUtil.inflate<StoreViewHolderBinding>(LayoutInflater.from(parent?.context), R.layout.store_view_holder, parent, false)
            holder = StoreViewHolder(binding, this.viewModel)
        }

        return holder
    }

    /**
     * This must agree with onBindViewHolder: the header is position 0 only while showHeader is
     * true.
     */
    override fun getItemViewType(position: Int): Int {
        return (if (showHeader && position == 0) Type.Header else Type.Store).value
    }

    enum class Type(val value: Int) {
        Header(0),
        Store(1)
    }
}
