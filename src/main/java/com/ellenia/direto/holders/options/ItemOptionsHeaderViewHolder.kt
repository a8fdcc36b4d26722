/*
 * Binds the header at the top of the item options list, showing the item's name and description
 * and hiding either one when it is empty.
 */
package com.ellenia.direto.holders.options

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.util.AppUtils

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ItemOptionsAdapter.AdapterItem
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.widgets.DeliveryTextView

class ItemOptionsHeaderViewHolder(view: View) : BaseViewHolder<AdapterItem>(view) {

    var header: AdapterItem.Header? = null

    /**
     * Both views are looked up once at construction; if the layout lacks either id, the assignment
     * to a non-null TextView throws.
     */
    var nameView: TextView = view.findViewById<DeliveryTextView>(R.id.item_name)
    var descriptionView: TextView = view.findViewById<DeliveryTextView>(R.id.item_description)

    companion object {

        fun create(group: ViewGroup): BaseViewHolder<AdapterItem> {
            val view = AppUtils.inflateLayout(group, R.layout.item_options_header, group, false)
            return ItemOptionsHeaderViewHolder(view)
        }
    }

    override fun bind(adapterItem: AdapterItem) {
        header = adapterItem as AdapterItem.Header

        // Only an empty string hides the view; a null header, item or description makes the check
        // false, so the view stays visible and its text is set to null.
        if (header?.item?.description?.isEmpty() == true) {
            itemView.findViewById<DeliveryTextView>(R.id.item_description).visibility = View.GONE
        } else {
            itemView.findViewById<DeliveryTextView>(R.id.item_description).visibility = View.VISIBLE
            descriptionView.text = header?.item?.description
        }

        if (header?.item?.name?.isEmpty() == true) {
            nameView.visibility = View.GONE
        } else {
            nameView.visibility = View.VISIBLE
            nameView.text = header?.item?.name
        }
    }
}
