/*
 * Binds the nearest-store row to a NearestStoreViewModel built from the shared BrandViewModel. It
 * also tints the set-location button with the color from the AppSettings singleton. The view model
 * is created once per holder and cleared on each bind before being handed to the binding.
 */
package com.ellenia.direto.holders

import com.ellenia.direto.R
import com.ellenia.direto.databinding.NearestStoreViewHolderBinding
import com.ellenia.direto.holders.viewmodel.NearestStoreViewModel
import com.ellenia.direto.model.entity.Store
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.BrandViewModel
import com.ellenia.direto.widgets.RoundCornersButton

class NearestStoreViewHolder(val binding: NearestStoreViewHolderBinding,
                             private val brandViewModel: BrandViewModel) : BaseViewHolder<Any>(binding.root) {

    /**
     * Built on first access and kept for the holder's lifetime, so repeated binds reuse the same
     * instance.
     */
    private val viewModel: NearestStoreViewModel by lazy { NearestStoreViewModel(brandViewModel) }

    override fun bind(item: Any?) {
        val store = item as Store?
        viewModel.clear()
        binding.viewModel = viewModel
        itemView.findViewById<RoundCornersButton>(R.id.setMyLocationButton).setBackgroundColor(AppSettings.getInstance().color)
    }
}
