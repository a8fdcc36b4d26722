/*
 * Binds one row of the profile address list from an optional ProfileAdapter.ProfileItems. With no
 * address, the row becomes an add-new-address entry with a green plus icon, and a tap invokes the
 * item's onRemoved callback. Otherwise it shows the street line or the takeout label, an optional
 * uppercased description as title, and an in-use tag when the address is selected. Taps and long
 * presses on an address row are both handed to ProfileAddressAction with the same items.
 */
package com.ellenia.direto.holders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.ProfileAdapter
import com.jakewharton.rxbinding.view.clicks
import com.jakewharton.rxbinding.view.longClicks
import unnamed.ProfileAddressAction

class AddressesViewHolder(view: View) : BaseViewHolder<Any?>(view) {

    override fun bind(params: Any?) {
        // A null params is accepted: the safe calls then give a null address, so the row falls
        // into the add-new branch.
        val items = params as ProfileAdapter.ProfileItems?
        val address = items?.address?.address
        if (address == null) {
            itemView.findViewById<ImageView>(id.icon).setImageResource(R.drawable.ic_rounded_plus)
            itemView.findViewById<ImageView>(id.icon).setColorFilter(Color.parseColor("#00E478"))
            itemView.findViewById<ImageView>(id.icon).visibility = View.VISIBLE
            itemView.findViewById<TextView>(id.text).text = itemView.context.getText(R.string.add_new_address)
            itemView.findViewById<TextView>(id.in_use_label).apply {
                text = null
                visibility = View.GONE
            }
            itemView.findViewById<TextView>(id.title).visibility = View.GONE
            itemView.clicks()
                    .subscribe {
                        // If items or its address holder is null, the tap does nothing.
                        items?.address?.onRemoved?.invoke()
                    }
        } else {
            itemView.findViewById<ImageView>(id.icon).setImageResource(R.drawable.ic_rounded_home)
            itemView.findViewById<ImageView>(id.icon).setColorFilter(Color.parseColor("#9425F8"))
            itemView.findViewById<ImageView>(id.icon).visibility = View.GONE

            // Takeout entries show a fixed label instead of a street line.
            if (!address.isTakeout) {
                itemView.findViewById<TextView>(id.text).text = address.streetLine
            } else {
                itemView.findViewById<TextView>(id.text).text = itemView.context.getString(R.string.delivery_method_takeout)
            }


            val description = address.userAddress?.description

            // Null, empty and whitespace-only descriptions are treated alike and hide the title;
            // in the else branch description is smart-cast to non-null.
            if (description.isNullOrBlank()) {
                itemView.findViewById<TextView>(id.title).visibility = View.GONE
                itemView.findViewById<TextView>(id.text).layoutParams
            } else {
                itemView.findViewById<TextView>(id.title).apply {
                    visibility = View.VISIBLE
                    text = description.toUpperCase()
                }
            }

            // Comparing with true treats a null holder as not selected, so the label is cleared
            // and hidden.
            if (items?.address?.selected == true) {
                itemView.findViewById<TextView>(id.in_use_label).apply {
                    // The cast to String requires the in_use resource to be plain text, since
                    // styled resources come back as spanned text.
                    text = (itemView.context.getText(R.string.in_use) as String).toUpperCase()
                    visibility = View.VISIBLE
                }
            } else {
                itemView.findViewById<TextView>(id.in_use_label).apply {
                    text = null
                    visibility = View.GONE
                }
            }
            // The two subscriptions differ only in the first argument: 0 for taps and 1 for long
            // presses.
            itemView.clicks()
                    .subscribe(ProfileAddressAction<Any>(0, items))
            itemView.longClicks()
                    .subscribe(ProfileAddressAction<Any>(1, items))
        }
    }
}
