/*
 * Draws a loading row. When it is bound to a SearchMenuAdapter.LoadingRow, it sets the label's
 * text color to ResourcesFlusher.contrastingColor computed from white and the row's rows value.
 * Any other Row leaves the label unchanged.
 */
package com.ellenia.direto.adapters

import android.support.v4.content.ContextCompat
import android.support.v7.app.ResourcesFlusher
import android.view.View
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.holders.BaseViewHolder

class LoadingHolder(bind: View) : BaseViewHolder<Any?>(bind) {

    var label: TextView? = bind.findViewById(R.id.loading_label) as TextView?

    override fun bind(item: Any?) {
        val row = item as SearchMenuAdapter.Row?
        if (row is SearchMenuAdapter.LoadingRow) {
            label!!.setTextColor(ResourcesFlusher.contrastingColor(ContextCompat.getColor(itemView.context, R.color.white), row.rows))
        }
    }

}
