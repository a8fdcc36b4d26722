/*
 * Renders a dismissible user-message row in a menu list through data binding. create inflates the
 * layout and wraps the binding in a holder. bind casts the row to MenuAdapter.AdapterUserMessage
 * and loads it into a holder-owned UserMessageViewModel, then attaches that model to the binding.
 * It also wires the close button to markAsRead and tints the info icon with the color from
 * AppSettings.
 */
package com.ellenia.direto.holders

import android.databinding.DataBindingUtil
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.R.id
import com.ellenia.direto.adapters.MenuAdapter
import com.ellenia.direto.databinding.UserMessageViewHolderBinding
import com.ellenia.direto.utils.AppSettings
import com.ellenia.direto.viewmodel.UserMessageViewModel
import com.jakewharton.rxbinding.internal.VoidToUnit
import com.jakewharton.rxbinding.view.RxView

open class UserMessageViewHolder (val binding: UserMessageViewHolderBinding) : BaseViewHolder<MenuAdapter.ItemRow>(binding.root) {

    /**
     * Created on the first bind and reused for every later row this holder shows.
     */
    private val viewModel: UserMessageViewModel  by lazy { UserMessageViewModel() }

    override fun bind(row: MenuAdapter.ItemRow?) {

        // A non-null cast: null or any other ItemRow type throws.
        val adapterRow = (row as MenuAdapter.AdapterUserMessage)

        viewModel.bindMessage(adapterRow)
        // Set after bindMessage, so the binding gets the model only once it has been given this
        // row.
        binding.setViewModel(viewModel)

        RxView.clicks(itemView.findViewById<ImageView>(id.closeButton)).map(VoidToUnit).subscribe {
            viewModel.markAsRead()
        }

        // Info icon tinted with the app's color
        DrawableCompat.wrap(itemView.resources.getDrawable(R.drawable.ic_outline_info_24px)).apply {
            DrawableCompat.setTint(this, AppSettings.Companion.instance().color)
            itemView.findViewById<ImageView>(id.icon).setImageDrawable(this)
        }

    }

    companion object {

        fun create(group: ViewGroup): BaseViewHolder<MenuAdapter.ItemRow> {
            // With attachToRoot false the parent only supplies layout parameters, and the view is
            // not added to it here.
            val binding = DataBindingUtil.inflate<UserMessageViewHolderBinding>(LayoutInflater.from(group.context), R.layout.user_message_view_holder, group, false)
            return UserMessageViewHolder(binding)
        }
    }
}
