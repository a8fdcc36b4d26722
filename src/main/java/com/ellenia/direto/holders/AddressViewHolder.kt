/*
 * Shows one Address as a list row with its street as the title and no subtitle, and hands a tap on
 * the row to the fragment's presenter.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.fragments.MyStreetFragment
import com.ellenia.direto.model.entity.Address
import com.ellenia.direto.presenters.MyStreetPresenter
import com.ellenia.direto.widgets.DeliveryTextView
import com.jakewharton.rxbinding.view.clicks

class AddressViewHolder(view: View, private val fragment: MyStreetFragment) : BaseViewHolder<Any>(view) {
    override fun bind(params: Any) {
        val address = params as Address
        itemView.findViewById<DeliveryTextView>(R.id.title).text = address.street
        itemView.findViewById<DeliveryTextView>(R.id.subtitle).visibility = View.GONE
        // The presenter is cast to MyStreetPresenter only when the row is tapped, so a wrong
        // presenter type surfaces on click, not on bind.
        itemView.clicks()
                .subscribe {
                    (fragment.presenter as MyStreetPresenter).onSelectAddress(address)
                }
    }
}
