/*
 * Shows a profile section header by setting its title text from the item; a null item clears the
 * title.
 */
package com.ellenia.direto.holders

import android.view.View
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.adapters.ProfileAdapter

class ProfileSectionHeaderViewHolder(view: View) : BaseViewHolder<Any?>(view) {
    override fun bind(item: Any?) {
        item as ProfileAdapter.ProfileItems?
        itemView.findViewById<TextView>(R.id.title_view).text = item?.sectionTitle
    }
}
