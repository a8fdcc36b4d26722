/*
 * Binds a menu row for a featured item on top of the base item binding. After the parent binding
 * runs, the item's featured kind selects one color resource, which paints both the side mark and
 * the tag label, while the row background is always set to white. The row is made clickable, and a
 * click hands the bound item to the fragment's presenter as an item selection.
 */
package com.ellenia.direto.holders

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.holders.menu.ItemContentViewHolder
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.presenters.StorePresenter
import com.ellenia.direto.utils.Analytics
import com.jakewharton.rxbinding.view.clicks

class FeaturedItemViewHolder(view: View, private val fragment: StoreFragment, analytics: Analytics) : ItemContentViewHolder(view, fragment, analytics) {

    companion object {
        var layoutId = R.layout.featured_menu_item

        fun create(parent: ViewGroup, fragment: StoreFragment, analytics: Analytics): FeaturedItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return FeaturedItemViewHolder(view, fragment, analytics)
        }
    }

    override fun bind(obj: MenuAdapter.ItemRow?) {
        super.bind(obj)
        val context = DeliveryApplication.instance
        // The cast requires the row to be an AdapterItem; any other row type, or a null row,
        // throws here after the parent binding has already run.
        val item = obj as MenuAdapter.AdapterItem
        val featured = item.item?.featuredItemEnum
        // A null item, a null featured kind or any unlisted kind falls to white, so the mark and
        // the tag text both turn white.
        val color = when(featured) {
            Item.FeaturedItemEnum.MOST_ORDERED -> R.color.most_ordered
            Item.FeaturedItemEnum.FOR_YOU -> R.color.for_you
            Item.FeaturedItemEnum.CUSTOM -> R.color.custom
            else -> R.color.white
        }
        itemView.findViewById<View>(id.featured_mark).setBackgroundResource(color)
        itemView.findViewById<TextView>(id.featured_text).setTextColor(itemView.resources.getColor(color))
        itemView.findViewById<TextView>(id.featured_text).text = item.item?.tag
        itemView.findViewById<View>(id.background_view).setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        itemView.isClickable = true
        // A click does nothing when the row has no item; otherwise it assumes the fragment's
        // presenter is a StorePresenter and passes the item on.
        itemView.clicks().subscribe {
            item.item?.let {
                (fragment.presenter as StorePresenter).onItemSelected(it)
            }
        }
    }
}
