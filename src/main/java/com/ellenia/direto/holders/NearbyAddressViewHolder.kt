/*
 * Binds one nearby-address row, showing street and neighborhood, and makes the row clickable only
 * when the address lies in an availability area. A click wraps the stored address in an
 * OnSelectGoogleNearbyAddress action for the fragment's presenter. The action runs at once against
 * the presenter's current view, or is queued in pendingActions when no view is set.
 */
package com.ellenia.direto.holders

import android.view.View
import com.ellenia.direto.R
import com.ellenia.direto.adapters.NearbyAddressAdapter
import com.ellenia.direto.fragments.MyLocationFragment
import com.ellenia.direto.presenters.MyLocationPresenter
import com.ellenia.direto.presenters.OnSelectGoogleNearbyAddress
import com.ellenia.direto.widgets.DeliveryTextView

class NearbyAddressViewHolder(itemView: View, val fragment: MyLocationFragment) : BaseViewHolder<Any>(itemView), View.OnClickListener {

    /**
     * Written by bind and read by onClick, so a click before any bind would throw on the
     * force-unwrap.
     */
    var item: NearbyAddressAdapter.NearbyAddress? = null

    override fun bind(item: Any) {
        item as NearbyAddressAdapter.NearbyAddress
        this.item = item
        itemView.findViewById<DeliveryTextView>(R.id.title).text = this.item!!.address.street
        itemView.findViewById<DeliveryTextView>(R.id.subtitle).text = this.item!!.address.neighborhood
        // A null availabilityArea counts as unavailable. Passing null to setOnClickListener clears
        // any listener set by an earlier bind.
        val available = item.address.availabilityArea == true
        itemView.findViewById<DeliveryTextView>(R.id.notAvailableTextView).visibility = if (available) View.GONE else View.VISIBLE
        itemView.setOnClickListener(if (available) this else null)

    }

    override fun onClick(v: View?) {
        val nearby = this@NearbyAddressViewHolder.item!!.address
        // The presenter must be a MyLocationPresenter, otherwise this cast throws
        // ClassCastException.
        with (fragment.presenter as MyLocationPresenter){
            val action = OnSelectGoogleNearbyAddress(nearby)
            // run on the attached view now, or queue until one is attached
            val currentView = view
            if (currentView != null) {
                action(currentView)
            } else {
                pendingActions.add(action)
            }
        }
    }
}
