/*
 * Binds a search-menu row that is a CategoryRow. It hides the label, shows the category name with
 * a category icon at its start, and sends a tap to the fragment's searchPresenter with that
 * category.
 */
package com.ellenia.direto.holders

import android.support.v7.app.ResourcesFlusher
import android.support.v7.content.res.AppCompatResources
import android.view.View
import android.widget.TextView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.SearchMenuAdapter
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.widgets.DeliveryTextView

class CategoryHolder(view: View, private val fragment: SearchMenuFragment) : BaseViewHolder<Any>(view) {
    override fun bind(params: Any) {
        // Any other Row subtype matches no branch and leaves the view as it was, while a params
        // that is not a Row throws on the cast.
        when(val row = params as SearchMenuAdapter.Row){
            is SearchMenuAdapter.CategoryRow -> {
                itemView.findViewById<TextView>(id.label).visibility = View.GONE
                itemView.findViewById<DeliveryTextView>(id.text).text = row.category.name
                itemView.findViewById<DeliveryTextView>(id.text).apply {
                    ResourcesFlusher.setStartDrawable(this, AppCompatResources.getDrawable(itemView.context, R.drawable.ic_category))
                }
                itemView.setOnClickListener {
                    fragment.searchPresenter.onClickCategory(row.category)
                }
            }
        }
    }
}
