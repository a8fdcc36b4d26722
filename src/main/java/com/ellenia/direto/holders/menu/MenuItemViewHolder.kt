/*
 * Row holder for a single menu item: it reuses ItemContentViewHolder's binding, then makes the row
 * white and clickable and sends taps to the store presenter. create inflates the row from the
 * companion's layout.
 */
package com.ellenia.direto.holders.menu

import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.base.DeliveryApplication
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.presenters.StorePresenter
import com.ellenia.direto.utils.Analytics
import com.jakewharton.rxbinding.view.clicks
import kotlinx.android.synthetic.main.menu_item.view.*

open class MenuItemViewHolder(itemView: View,
                          private val fragment: StoreFragment, analytics: Analytics) : ItemContentViewHolder(itemView, fragment, analytics) {

    companion object {
        /**
         * This is a var, so create reads whatever layout is set at the time it is called.
         */
        var layoutResId = R.layout.menu_item

        fun create(parent: ViewGroup,
                   fragment: StoreFragment, analytics: Analytics): MenuItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = layoutInflater.inflate(MenuItemViewHolder.layoutResId, parent, false)
            return MenuItemViewHolder(view, fragment, analytics)
        }
    }

    override fun bind(item: MenuAdapter.ItemRow?) {
        super.bind(item)


        // The white background is set again on every bind.
        itemView.setBackgroundColor(ContextCompat.getColor(DeliveryApplication.getInstance(), R.color.white))
        itemView.menu_item.isClickable = true

        // The item is read when the tap happens, not at bind time; a null adapterItem or item
        // makes the tap do nothing.
        itemView.menu_item.clicks().subscribe {
            val item2 = adapterItem?.item
            if (item2 != null) {
                (fragment.presenter as StorePresenter).openItem(item2)
            }
        }
    }
}
