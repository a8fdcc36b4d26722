package com.ellenia.direto.holders.options

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.support.v4.content.ContextCompat
import android.support.v4.content.res.ResourcesCompat
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import app.util.AppUtils

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ItemOptionsAdapter.AdapterItem
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.widgets.DeliveryTextView

/**
 * The constructor is private, so holders are built only through create, which inflates the
 * property layout without attaching it to the group.
 */
class PropertyViewHolder private constructor(view: View) : BaseViewHolder<AdapterItem>(view) {

    companion object {

        fun create(group: ViewGroup): PropertyViewHolder {
            val view = AppUtils.inflateLayout(group, R.layout.property, group, false)
            return PropertyViewHolder(view)
        }
    }

    /**
     * Binds a property header row in the item options list: the property name, plus a description
     * whose style depends on whether the row is expanded. When expanded, the description turns
     * red, switches to the medium font and plays a short pulse; otherwise it reverts to the
     * regular font and dark gray. Its visibility then depends on whether the description is empty.
     */
    override fun bind(adapterItem: AdapterItem) {
        val item = adapterItem as AdapterItem.PropertyHeader

        val pointHeaderLabel = itemView.findViewById<DeliveryTextView>(R.id.property_name)
        pointHeaderLabel.text = item.property.name

        // Both branches set the color and the font, so a recycled holder never keeps the previous
        // row's expanded styling.
        if (item.expanded) {
            itemView.findViewById<DeliveryTextView>(R.id.property_description)
                    .setTextColor(ContextCompat.getColor(itemView.context,
                            R.color.red_warning))
            itemView.findViewById<DeliveryTextView>(R.id.property_description)
                    .typeface = ResourcesCompat.getFont(itemView.context, R.font.rubik_medium)

            // Each axis goes from 1.0 to 1.2 and back to 1.0, and playTogether runs both at once,
            // so the text grows by 20% and returns to its normal size.
            val scaleDown1 = ObjectAnimator.ofFloat(itemView.findViewById<DeliveryTextView>(R.id.property_description),
                    "scaleX", 1.0f, 1.2f, 1.0f)
            val scaleDown2 = ObjectAnimator.ofFloat(itemView.findViewById<DeliveryTextView>(R.id.property_description),
                    "scaleY", 1.0f, 1.2f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleDown1, scaleDown2)
            animatorSet.interpolator = AccelerateDecelerateInterpolator()
            animatorSet.start()
        } else {
            itemView.findViewById<DeliveryTextView>(R.id.property_description)
                    .typeface = ResourcesCompat.getFont(itemView.context, R.font.rubik)
            itemView.findViewById<DeliveryTextView>(R.id.property_description)
                    .setTextColor(ContextCompat.getColor(itemView.context, R.color.text_dark_gray))
        }

        // description must be non-null here or !! throws; an empty string hides the view, and any
        // other value makes it visible and shows the text.
        if (item.property.description!!.isEmpty()) {
            itemView.findViewById<DeliveryTextView>(R.id.property_description).visibility = View.GONE
        } else {
            itemView.findViewById<DeliveryTextView>(R.id.property_description).visibility = View.VISIBLE
            itemView.findViewById<DeliveryTextView>(R.id.property_description).text = item.property.description
        }
    }
}
