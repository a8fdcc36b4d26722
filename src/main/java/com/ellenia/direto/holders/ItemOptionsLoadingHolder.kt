/*
 * Skeleton placeholder row for the item options list. Create inflates item_option_skeleton for the
 * parent, and bind starts the shimmer when the inflated root is a ShimmerLayout.
 */
package com.ellenia.direto.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ItemOptionsAdapter
import io.supercharge.shimmerlayout.ShimmerLayout

class ItemOptionsLoadingHolder(view: View) : BaseViewHolder<ItemOptionsAdapter.AdapterItem>(view) {

    companion object {
        fun create(parent: ViewGroup): BaseViewHolder<ItemOptionsAdapter.AdapterItem> {
            // Passing parent with attachToRoot false lets the root's layout params be resolved
            // against parent without adding the view to it.
            return ItemOptionsLoadingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_option_skeleton, parent, false))
        }
    }

    /**
     * The value is ignored; only a ShimmerLayout root gets startShimmerAnimation().
     */
    override fun bind(value: ItemOptionsAdapter.AdapterItem) {
        itemView.let {
            if (it is ShimmerLayout) {
                it.startShimmerAnimation()
            }
        }
    }

}
