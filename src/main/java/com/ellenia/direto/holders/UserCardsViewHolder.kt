/*
 * Binds a profile list row that either offers to add a card or shows a saved one. The nested card
 * inside ProfileAdapter.ProfileItems decides which branch runs. The add branch forwards taps to
 * onCardSelected with null. The card branch loads the icon through Glide, builds the title and
 * sends taps and long taps to ProfileCardAction with codes 0 and 1.
 */
package com.ellenia.direto.holders

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.ProfileAdapter
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.model.`$$AutoValue_Card`
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView
import unnamed.ProfileCardAction

class UserCardsViewHolder (itemView: View) : BaseViewHolder<Any>(itemView) {


    override fun bind(item: Any?) {

        // The cast is nullable, so a null item ends up in the add-card branch, while a non-null
        // item of another type throws ClassCastException.
        val profileItems = item as ProfileAdapter.ProfileItems?

        val cardObject = profileItems?.card?.card

        if (cardObject == null) {

            // No card yet: show the "add new card" cell
            itemView.findViewById<ImageView>(id.icon).setImageResource(R.drawable.ic_rounded_plus)
            itemView.findViewById<ImageView>(id.icon).setColorFilter(Color.parseColor("#00E478"))
            itemView.findViewById<TextView>(id.title).text = itemView.context.getText(R.string.add_new_card)
            RxView.clicks(itemView).map(VoidToUnit).subscribe{profileItems?.card?.onCardSelected?.invoke(null)}
            // Clears any long-click listener left by an earlier bind of this recycled view, so the
            // add cell has no long-press action.
            itemView.setOnLongClickListener(null)
        } else {

            // Removes the tint the add cell may have left on this recycled ImageView before the
            // card image is loaded.
            itemView.findViewById<ImageView>(id.icon).setColorFilter(null)
            Glide.with(itemView.context).load(DeliveryImageUrl((profileItems?.card?.card as `$$AutoValue_Card`?)?.cardCreatedAt)).transition(DrawableTransitionOptions.withCrossFade()).into(itemView.findViewById<ImageView>(id.icon))
            // A missing brand falls back to "xxxx" and a missing nickname to an empty string; a
            // nickname "home" becomes "Home" through capitalize.
            itemView.findViewById<TextView>(id.title).text = itemView.context.getString(R.string.card_description,
                    (profileItems?.card?.card as `$$AutoValue_Card`?)?.cardBrand ?: "xxxx",
                    (profileItems?.card?.card as `$$AutoValue_Card`?)?.cardNickname?.let { it.capitalize() } ?: "")
            RxView.clicks(itemView).map(VoidToUnit).subscribe(ProfileCardAction<Any>(0, profileItems))
            // Long clicks on the whole cell, always consumed
            RxView.longClicks(itemView).map(VoidToUnit).subscribe(ProfileCardAction<Any>(1, profileItems))
        }

    }
}
