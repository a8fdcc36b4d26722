/*
 * Shows an item's amount between minus and plus buttons in the item options list. create inflates
 * the layout and builds the holder, ButterKnife fills the view fields in init, and bind writes the
 * number, tints both buttons and wires their clicks to companion functions that call into the
 * owning fragment.
 */
package com.ellenia.direto.holders.options

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.util.AppUtils

import butterknife.BindView
import butterknife.ButterKnife

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ItemOptionsAdapter.AdapterItem
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.holders.BaseViewHolder

import java.util.Locale

class ItemAmountViewHolder(view: View, val fragment: ItemOptionsFragment) : BaseViewHolder<AdapterItem>(view) {

    /**
     * Set on each bind; null before the first.
     */
    var amount: AdapterItem.ItemAmount? = null

    @BindView(R.id.button_minus)
    @JvmField
    var mMinus: ImageView? = null

    @BindView(R.id.amount)
    @JvmField
    var mAmountView: TextView? = null

    @BindView(R.id.button_plus)
    @JvmField
    var mPlus: ImageView? = null

    /**
     * Must run before bind, since bind dereferences the bound views with !!, which throws if the
     * layout lacks any of the three ids.
     */
    init {
        ButterKnife.bind(this, view)
    }

    override fun bind(adapterItem: AdapterItem) {
        amount = adapterItem as AdapterItem.ItemAmount
        // Formatted with %d in the default locale, so the digits follow that locale's number
        // format.
        mAmountView!!.text = String.format(Locale.getDefault(), "%d", amount!!.amount)
        mMinus!!.setOnClickListener { decrement(this) }
        mPlus!!.setOnClickListener { increment(this) }
        // SRC_ATOP tints the icon's opaque pixels with the item color and keeps its transparent
        // areas.
        mMinus!!.setColorFilter(adapterItem.color, PorterDuff.Mode.SRC_ATOP)
        mPlus!!.setColorFilter(adapterItem.color, PorterDuff.Mode.SRC_ATOP)
    }

    companion object {

        fun create(group: ViewGroup, fragment: ItemOptionsFragment): BaseViewHolder<AdapterItem> {
            val view = AppUtils.inflateLayout(group, R.layout.item_options_amount, group, false)
            return ItemAmountViewHolder(view, fragment)
        }

        fun increment(holder: ItemAmountViewHolder) {
            holder.fragment.resetOptions()
        }

        fun decrement(holder: ItemAmountViewHolder) {
            holder.fragment.decreaseAmount()
        }
    }
}
