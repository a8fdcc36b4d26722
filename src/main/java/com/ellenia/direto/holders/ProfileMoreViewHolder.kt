/*
 * Shows one action row with its section title and runs the item's onClick on each tap; a null item
 * leaves the title empty and makes taps do nothing.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.TextView
import com.ellenia.direto.R
import com.ellenia.direto.adapters.ProfileAdapter
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

class ProfileMoreViewHolder(view: View) : BaseViewHolder<Any?>(view) {

    override fun bind(item: Any?) {
        item as ProfileAdapter.ProfileItems?
        itemView.findViewById<TextView>(R.id.action_name).text = item?.sectionTitle
        RxView.clicks(itemView).map(VoidToUnit).subscribe {
            item?.onClick?.invoke()
        }
    }
}
