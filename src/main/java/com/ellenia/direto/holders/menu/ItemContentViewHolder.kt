/*
 * Binds one menu item row into its views: name, description, price labels, availability styling,
 * cover image and click handling. Each bind first hides the optional price labels, then shows them
 * according to the item's type and promotional old price. Status decides the dimming and whether a
 * price is shown. The cover photo is loaded through Glide, and clicks pass the bound item to the
 * fragment's presenter.
 */
package com.ellenia.direto.holders.menu

import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v7.app.ResourcesFlusher
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.MenuAdapter.AdapterItem
import com.ellenia.direto.adapters.MenuAdapter.ItemRow
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.presenters.StorePresenter
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.widgets.DeliveryTextView
import com.ellenia.direto.widgets.RoundCornersImageView
import com.jakewharton.rxbinding.internal.VoidToUnit
import rx.functions.Action1
import com.jakewharton.rxbinding.view.RxView

/**
 * The fragment supplies the activity and context for colours and strings, and the presenter that
 * receives clicks.
 */
open class ItemContentViewHolder(view: View, private val fragment: StoreFragment, analytics: Analytics) : BaseViewHolder<ItemRow>(view) {
    /**
     * Replaced on every bind. The click handler reads it when the click happens, so it always uses
     * the row bound most recently.
     */
    var adapterItem: AdapterItem? = null
    /**
     * True when the status is SHORT_SUPPLY or UNAVAILABLE. It controls both the price labels and
     * the dimming.
     */
    var unavailable = false

    init {
        ResourcesFlusher.contrastingColor(ContextCompat.getColor(fragment.activity!!, R.color.colorPrimary), 0x00FFFFFF)
    }

    override fun bind(row: ItemRow?) {
        // The row must be an AdapterItem, because the cast throws otherwise. The next lines use !!
        // on item, so a row without an item also throws.
        adapterItem = row as AdapterItem
        itemView.findViewById<DeliveryTextView>(id.item_name).text = adapterItem?.item?.name
        itemView.findViewById<DeliveryTextView>(id.item_description).text = adapterItem!!.item!!.description

        // Items short on supply or unavailable are shown dimmed and without a price
        unavailable = adapterItem?.item?.status == "SHORT_SUPPLY" || adapterItem?.item?.status == "UNAVAILABLE"

        // Holders are recycled, so views keep their visibility from the previous row. These labels
        // are reset to GONE here, and the branches below only switch them on.
        itemView.findViewById<DeliveryTextView>(id.starting_at).visibility = View.GONE
        itemView.findViewById<DeliveryTextView>(id.item_old_price).visibility = View.GONE
        itemView.findViewById<DeliveryTextView>(id.from).visibility = View.GONE

        if (!unavailable) {
            // For a CUSTOM item with a non-empty promotional old price, the to_starting_at prefix,
            // the struck-through old price and the from label are all shown.
            if(!adapterItem?.item?.formattedPromotionalOldPrice.isNullOrEmpty() && "CUSTOM" == adapterItem?.item?.type) {
                itemView.findViewById<DeliveryTextView>(id.starting_at).visibility = View.VISIBLE
                itemView.findViewById<DeliveryTextView>(id.starting_at).text = fragment.context!!.getString(R.string.to_starting_at)
                // The OR adds strike-through while keeping the text view's other paint flags.
                itemView.findViewById<DeliveryTextView>(id.item_old_price).paintFlags = itemView.findViewById<DeliveryTextView>(id.item_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<DeliveryTextView>(id.item_old_price).text = adapterItem!!.item!!.formattedPromotionalOldPrice
                itemView.findViewById<DeliveryTextView>(id.item_old_price).visibility = View.VISIBLE
                itemView.findViewById<DeliveryTextView>(id.from).visibility = View.VISIBLE
            } else if(ResourcesFlusher.firstNotEmpty(*arrayOf(adapterItem!!.item!!.formattedPromotionalOldPrice, "")).isEmpty()) {
                if("CUSTOM" == adapterItem!!.item!!.type) {
                    itemView.findViewById<DeliveryTextView>(id.starting_at).visibility = View.VISIBLE
                    itemView.findViewById<DeliveryTextView>(id.starting_at).text = fragment.context!!.getString(R.string.starting_at)
                }
            } else {
                // The remaining case shows the to prefix with the struck-through old price and the
                // from label.
                itemView.findViewById<DeliveryTextView>(id.starting_at).visibility = View.VISIBLE
                itemView.findViewById<DeliveryTextView>(id.starting_at).text = fragment.context!!.getString(R.string.to)
                itemView.findViewById<DeliveryTextView>(id.item_old_price).paintFlags = itemView.findViewById<DeliveryTextView>(id.item_old_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                itemView.findViewById<DeliveryTextView>(id.item_old_price).text = adapterItem!!.item!!.formattedPromotionalOldPrice
                itemView.findViewById<DeliveryTextView>(id.item_old_price).visibility = View.VISIBLE
                itemView.findViewById<DeliveryTextView>(id.from).visibility = View.VISIBLE
            }
        }

        // Both branches set the same properties, so a recycled view never keeps the dimming or the
        // unavailable label from an earlier row.
        if(unavailable) {
            itemView.findViewById<RoundCornersImageView>(id.item_image).alpha = .5f
            itemView.findViewById<DeliveryTextView>(id.item_name).alpha = .7f
            itemView.findViewById<DeliveryTextView>(id.item_description).alpha = .7f
            itemView.findViewById<TextView>(id.item_unavailable).visibility = View.VISIBLE
            // The price is blanked, not hidden, so the view keeps its place in the layout.
            itemView.findViewById<TextView>(id.item_price).text = ""
        } else {
            itemView.findViewById<RoundCornersImageView>(id.item_image).alpha = 1f
            itemView.findViewById<DeliveryTextView>(id.item_name).alpha = 1f
            itemView.findViewById<DeliveryTextView>(id.item_description).alpha = 1f
            itemView.findViewById<TextView>(id.item_unavailable).visibility = View.GONE
            itemView.findViewById<TextView>(id.item_price).text = adapterItem?.item?.formattedPrice
        }

        // A null or empty cover photo hides the image and starts no Glide request.
        if (adapterItem?.item?.coverPhoto.isNullOrEmpty()) {
            itemView.findViewById<RoundCornersImageView>(id.item_image).visibility = View.GONE
        } else {
            itemView.findViewById<RoundCornersImageView>(id.item_image).visibility = View.VISIBLE
            // A colour placeholder shows while the image loads, and a gray broken-image drawable
            // shows if loading fails. The image is centre-cropped.
            val options = RequestOptions().placeholder(R.color.image_placeholder)
                    .error(AppCompatResources.getDrawable(itemView.context, R.drawable.ic_broken_image_gray_small))
                    .centerCrop()
            Glide.with(itemView.findViewById<DeliveryTextView>(id.item_name).context)
                    .load(DeliveryImageUrl(adapterItem?.item?.coverPhoto))
                    .apply(options)
                    .into(itemView.findViewById<RoundCornersImageView>(id.item_image))
        }

        // Each click is mapped to Unit and forwards the item to onItemClick. The fragment's
        // presenter must be a StorePresenter, or the cast throws.
        RxView.clicks(itemView).map(VoidToUnit).subscribe(Action1<Unit> {
            adapterItem?.item?.let { (fragment.presenter as StorePresenter).onItemClick(it) }
        })
    }
}
