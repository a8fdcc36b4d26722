/*
 * Backs the item options screen with typed rows: a header for the item, an amount row, property
 * headers, property options, a note and a loading row. Each AdapterItem subclass fixes its view
 * type number and its stable id, and onCreateViewHolder maps that number to the holder that draws
 * the row. The constructor reads the gray color and appends the single header instance. setColor
 * and updateHeader later refresh that header in place. onBindViewHolder copies the current color
 * into each row right before binding, so a color change reaches rows as they are rebound.
 */
package com.ellenia.direto.adapters

import android.graphics.Color
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.ItemOptionsFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.ItemOptionsLoadingHolder
import com.ellenia.direto.holders.NoteViewHolder
import com.ellenia.direto.holders.options.ItemAmountViewHolder
import com.ellenia.direto.holders.options.ItemOptionsHeaderViewHolder
import com.ellenia.direto.holders.options.OptionViewHolder
import com.ellenia.direto.holders.options.PropertyViewHolder
import com.ellenia.direto.interfaces.TestableAdapter
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import kotlin.random.Random

class ItemOptionsAdapter(val fragment: ItemOptionsFragment, item: Item?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TestableAdapter {

    var item: Item? = null
    var color = 0
    var itemAmount : AdapterItem.ItemAmount? = null
    var amount = 0
    var rows: MutableList<AdapterItem> = ArrayList()
    val header = AdapterItem.Header()

    init {
        val ctx = fragment.context!!
        this.item = item
        this.color = ContextCompat.getColor(ctx, R.color.gray)
        // With stable ids, RecyclerView uses getItemId, which returns each row's own id.
        setHasStableIds(true)
        updateHeader()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These numbers must match the type values declared in the AdapterItem subclasses, and
            // any other value falls back to the property holder.
            0 -> ItemOptionsHeaderViewHolder.create(parent)
            1 -> ItemAmountViewHolder.create(parent, fragment)
            2 -> PropertyViewHolder.create(parent)
            3 -> OptionViewHolder.create(parent, fragment)
            4 -> NoteViewHolder.create(parent, fragment)
            5 -> ItemOptionsLoadingHolder.create(parent)
            else -> PropertyViewHolder.create(parent)
        }
    }

    override fun getItemId(position: Int): Long {
        return rows[position].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val base = holder as BaseViewHolder<AdapterItem>
        rows[position].color = color
        base.bind(rows[position])
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].type
    }

    fun setColor(color: String) {
        // Color.parseColor takes strings such as "#RRGGBB" and throws IllegalArgumentException on
        // an unknown format.
        this.color = Color.parseColor(color)
        header.color = Color.parseColor(color)
        notifyItemChanged(rows.indexOf(header))
    }

    fun updateHeader() {
        header.color = color
        header.item = item ?: Item()
        // The header is one fixed instance without an equals override, so indexOf finds it by
        // identity. The call from init appends it, and later calls only redraw it.
        if (rows.indexOf(header) >= 0) {
            notifyItemChanged(rows.indexOf(header))
        } else {
            rows.add(header)
            notifyItemInserted(rows.indexOf(header))
        }
    }

    abstract class AdapterItem {
        var color: Int = 0

        abstract val id : Long
        abstract val type : Int

        class Header : AdapterItem() {
            var item: Item? = null
            override var type = 0
            /**
             * The single-instance rows use fixed negative ids so that they cannot change between
             * rebinds.
             */
            override val id = -2L
        }

        class ItemAmount(var amount: Int) : AdapterItem() {
            override val type = 1
            override val id = -3L
        }

        class PropertyHeader(var property: Property) : AdapterItem() {
            var expanded = false
            override val type = 2
            /**
             * The id is the hash of the property id with a minus prefix, so a property with id 7
             * hashes the string "-7".
             */
            override val id = "-${property.id}".hashCode().toLong()
        }

        class PropertyOption(var property: Property, var option: Option) : AdapterItem() {
            override val type = 3
            /**
             * A fresh random id is drawn per instance, so it stays stable only while the same
             * PropertyOption object stays in rows.
             */
            override val id = Random.nextLong()
        }

        class Note : AdapterItem() {
            override val type = 4
            override val id = -4L
        }

        class Loading : AdapterItem() {
            override val type = 5
            override val id = -5L
        }
    }
}
