/*
 * Binds a search-menu row that is an ItemRow: the item name with an item icon, and a tap that goes
 * to the fragment's searchPresenter. The label shows the item's tag in a color picked from its
 * featured kind. An item whose status is not ACTIVE gets a red short-supply label instead.
 */
package com.ellenia.direto.holders

import android.support.v7.app.ResourcesFlusher
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.SearchMenuAdapter
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.widgets.DeliveryTextView

class ItemHolder(view: View, private val fragment: SearchMenuFragment) : BaseViewHolder<Any>(view) {
    override fun bind(params: Any) {
        when(val row = params as SearchMenuAdapter.Row){
            is SearchMenuAdapter.ItemRow -> {
                itemView.findViewById<DeliveryTextView>(id.text).text = row.item.name
                itemView.findViewById<DeliveryTextView>(id.text).apply {
                    ResourcesFlusher.setStartDrawable(this, AppCompatResources.getDrawable(itemView.context, R.drawable.ic_item))
                }
                itemView.setOnClickListener {
                    fragment.searchPresenter.onClickItem(row.item)
                }
                // MOST_ORDERED, FOR_YOU and CUSTOM each map to a color resource; any other value,
                // or null, gives null and hides the label.
                val labelColor = when (row.item.featuredItemEnum) {
                    Item.FeaturedItemEnum.MOST_ORDERED -> R.color.most_ordered
                    Item.FeaturedItemEnum.FOR_YOU -> R.color.for_you
                    Item.FeaturedItemEnum.CUSTOM -> R.color.custom
                    else -> null
                }
                labelColor?.let {
                    itemView.findViewById<TextView>(id.label).apply {
                        visibility = View.VISIBLE
                        setTextColor(itemView.resources.getColor(it))
                        text = row.item.tag
                    }
                } ?: apply {
                    itemView.findViewById<TextView>(id.label).visibility = View.GONE
                }
                // This check runs after the featured label, so for a non-ACTIVE item its red
                // short-supply text replaces any tag set just above.
                if (row.item.status != "ACTIVE") {
                    itemView.findViewById<TextView>(id.label).apply {
                        visibility = View.VISIBLE
                        setTextColor(itemView.resources.getColor(R.color.red))
                        text = itemView.context.getString(R.string.short_supply)
                    }

                }
            }
        }
    }
}
