/*
 * Fills one row of an order history list from an OrderItem: it shows or hides the repeat button,
 * labels how the order is received, builds a grey HTML summary of items and sets the total and
 * date. Pressing repeat hands the order back to the owning fragment's repeatOrder. The summary is
 * built in one StringBuilder: each item adds one line, plus one line per property and an optional
 * comment line. Trailing separators are trimmed, and the text is parsed with Html.fromHtml.
 */
package com.ellenia.direto.holders

import android.text.Html
import android.view.View
import android.widget.Button
import com.ellenia.atilioSushiPrime0.R as AppR
import com.ellenia.direto.R
import com.ellenia.direto.adapters.MyOrdersAdapter
import com.ellenia.direto.fragments.MyOrdersFragment
import com.ellenia.direto.utils.DateHelper
import com.ellenia.direto.widgets.DeliveryTextView
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class MyOrderViewHolder(itemView: View, private val fragment: MyOrdersFragment) : BaseViewHolder<MyOrdersAdapter.MyOrderItem>(itemView) {

    override fun bind(item: MyOrdersAdapter.MyOrderItem) {
        val order = item.order
        val context = itemView.context

        // A null can_be_repeated counts as repeatable, so only an admin flag of 1 or an explicit
        // false hides the button. Both branches set visibility, so the result never depends on the
        // view's earlier state.
        val canBeRepeated = order.can_be_repeated() ?: true
        if (order.idAdminFlag() != 1 && canBeRepeated) {
            itemView.findViewById<Button>(R.id.repeat_order_button).visibility = View.VISIBLE
            itemView.findViewById<Button>(R.id.repeat_order_button).setOnClickListener { fragment.repeatOrder(order) }
        } else {
            itemView.findViewById<Button>(R.id.repeat_order_button).visibility = View.GONE
        }
        // A null deliveryMethod clears the label. A takeoutStatus above zero means takeout. A
        // null, zero or negative status falls through to delivery.
        itemView.findViewById<DeliveryTextView>(R.id.order_delivery).text = if (order.deliveryMethod() == null) {
            null
        } else if (order.takeoutStatus() != null && order.takeoutStatus()!! > 0) {
            context.getString(AppR.string.delivery_method_takeout)
        } else {
            context.getString(AppR.string.order_to_delivery)
        }
        val tv = itemView.findViewById<DeliveryTextView>(R.id.order_description)
        val fmt = NumberFormat.getCurrencyInstance(Locale.getDefault())
        fmt.currency = Currency.getInstance(context.getString(AppR.string.currency))
        val descr = StringBuilder(300)
        // One font tag wraps the whole summary and is closed just before parsing, so every item,
        // property and comment line renders in the same grey.
        descr.append("<font color=\"#8b8b8b\">")
        val items = order.items()
        items?.forEach {
            descr.append("• ")
                    .append(it.amount)
                    .append("x ")
                    .append(it.name)
                    .append("<br/>")
            it.properties?.forEach {
                descr.append("  &nbsp&nbsp&nbsp+ ").append(it.name).append(": ")
                val options = it.options
                options?.forEach {
                    // An option amount of null counts as 1, and a count prefix is written only
                    // above 1. For example, amount 3 and name Salmon append "3x Salmon, ", while
                    // amount null appends "Salmon, ".
                    if ((it.amount ?: 1) > 1) {
                        descr.append((it.amount ?: 1).toString()).append("x ")
                    }
                    descr.append(it.name)
                            .append(", ")
                }
                // drop the trailing ", " after the last option
                if (options?.isNotEmpty() == true) {
                    descr.setLength(descr.length - 2)
                }
                descr.append("<br/>")
            }
            // The comment line appears only for a non-blank comments value, which is inserted
            // through the observation string resource.
            if (!it.comments.isNullOrEmpty())
                descr.append("  &nbsp&nbsp&nbsp• ").append(context.getString(AppR.string.observation, it.comments)).append("<br/>")
        }
        // drop the trailing "<br/>" after the last item
        if (items?.isNotEmpty() == true) {
            descr.setLength(descr.length - 5)
        }
        tv.text = Html.fromHtml(descr.append("</font>").toString())
        itemView.findViewById<DeliveryTextView>(R.id.finish_order_btn_order_total).text = order.total()
        // created() is force-unwrapped, so an order without a creation date throws here. The same
        // timestamp fills both the date-only part and the full date part of the resource string.
        itemView.findViewById<DeliveryTextView>(R.id.order_date_time).text =
                context.getString(AppR.string.order_historic_date, DateHelper.formatDateOnly(context, order.created()!!.time), DateHelper.formatDate(order.created()!!.time))

        itemView.findViewById<Button>(R.id.repeat_order_button).setTextColor(item.position)
    }
}
