/*
 * Shows a horizontal, evenly spaced row of items, or hides itself when given none. The widget
 * inflates its own layout and sets up the list once. Each setItems() call builds a fresh adapter
 * around the given items and click handler. Each row holder binds name, description, an optional
 * photo loaded with Glide, and a price, and it reports clicks with the item it last bound.
 */
package com.ellenia.direto.widgets

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.HorizontalSpaceItemDecoration

class UpsellWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView

    init {
        // Inflating without a parent means the layout root's own layout_ attributes are not
        // applied; addView then gives it this FrameLayout's default params.
        val v = LayoutInflater.from(context).inflate(R.layout.widget_upsell, null, false)
        if (childCount > 0) {
            removeAllViews()
        }
        addView(v)

        recyclerView = findViewById(R.id.upsell_recyclerview)
        (recyclerView.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.addItemDecoration(
            HorizontalSpaceItemDecoration(
                resources.getDimensionPixelSize(R.dimen.default_padding_half)
            )
        )
    }

    fun setItems(items: List<Item>, clickListener: (Item) -> Unit) {
        // An empty list hides the widget and leaves any previous adapter in place.
        if (items.isEmpty()) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        val adapter = Adapter(clickListener)
        adapter.items = items
        adapter.notifyDataSetChanged()
        recyclerView.setAdapter(adapter)
    }

    private class Adapter(private val clickListener: (Item) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var items = emptyList<Item>()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ViewHolder).bind(items[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.upsell_item, parent, false)
            return ViewHolder(view, clickListener)
        }
    }

    private class ViewHolder(itemView: View, private val clickListener: (Item) -> Unit) :
        BaseViewHolder<Item>(itemView) {

        private val nameView: TextView = itemView.findViewById(R.id.item_name)
        private val descriptionView: TextView = itemView.findViewById(R.id.item_description)
        private val photoView: ImageView = itemView.findViewById(R.id.item_photo)
        private val priceView: TextView = itemView.findViewById(R.id.item_price)

        private lateinit var item: Item

        init {
            // The listener reads item at click time, so after recycling it reports the most
            // recently bound item. A click before any bind would hit the uninitialized lateinit
            // field.
            itemView.setOnClickListener { clickListener.invoke(item) }
        }

        override fun bind(t: Item?) {
            item = t!!
            nameView.text = item.name
            descriptionView.text = item.description

            val photo = item.coverPhoto
            // Visibility is set in both branches because a recycled holder may still be hidden
            // from an earlier item that had no photo.
            if (photo.isNullOrEmpty()) {
                photoView.visibility = View.GONE
            } else {
                photoView.visibility = View.VISIBLE
                val options = RequestOptions().placeholder(R.color.image_placeholder).centerCrop()
                Glide.with(photoView.context)
                    .load(DeliveryImageUrl(photo)).apply(options).into(photoView)
            }

            // Items of type CUSTOM show the price inside the starting_at_x string; every other
            // type shows the formatted price alone.
            priceView.text =
                    when (item.type) {
                        "CUSTOM" -> itemView.resources.getString(R.string.starting_at_x, item.formattedPrice)
                        else -> item.formattedPrice
                    }
        }
    }
}
