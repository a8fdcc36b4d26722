/*
 * Turns cart items with their chosen properties and options into rows for an edit-cart list.
 * setItems maps each ItemWithProperties to an EditCartItem and then redraws the whole list. Each
 * row has a label made of the amount and name, and a description in gray HTML markup with one
 * bullet line per property and one for any comment. EditCartViewHolder shows each row and is given
 * the fragment.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.EditCartFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.EditCartViewHolder
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import rx.Observable

class EditCartAdapter(val fragment: EditCartFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<EditCartItem> = ArrayList()

    /**
     * This runs synchronously: toBlocking waits for the whole mapped list, so items is replaced
     * before notifyDataSetChanged. An empty input gives an empty list.
     */
    fun setItems(list: List<ItemWithProperties>) {
        this.items = Observable.from(list)
                .flatMap { itemWithProperties ->
                    val builder = StringBuilder(300)
                    builder.append("<font color=\"#8b8b8b\">")
                    val properties = itemWithProperties.properties ?: ArrayList()
                    // Each property becomes one line of the form "• Size: Large, 2x Sauce<br/>".
                    properties.forEach { propertyWithOptions ->
                        var hasOptions = false
                        builder.append("  &nbsp&nbsp&nbsp\u2022 ").append(propertyWithOptions.property?.name).append(": ")
                        val options = propertyWithOptions.options ?: ArrayList()
                        options.forEach { optionFromProperty ->
                            hasOptions = true
                            val name = optionFromProperty.name
                            val amount = optionFromProperty.amount ?: 0
                            // An amount of 1 or a missing amount shows the bare name, while an
                            // amount of 3 shows "3x Name".
                            if (amount > 1) {
                                builder.append(amount).append("x ")
                            }
                            builder.append(name).append(", ")
                        }
                        // This removes the last ", " separator. A property without options leaves
                        // its line ending in ": ".
                        if (hasOptions) {
                            builder.setLength(builder.length - 2)
                        }


                        builder.append("<br/>")
                    }
                    val comments = itemWithProperties.item?.comments
                    // A comment line is added only when the item's comments are neither null nor
                    // empty.
                    if (comments.isNullOrEmpty().not()) {
                        builder.append("  &nbsp&nbsp&nbsp\u2022 ").append(fragment.getString(R.string.observation, itemWithProperties.item?.comments)).append("<br/>")
                    }

                    builder.append("</font>")
                    builder.append("<br/>")

                    // drops the trailing "<br/>"
                    builder.setLength(builder.length - 5)

                    val item = EditCartItem()
                    // An amount of 2 and the name Temaki give "2x Temaki", and null fields print
                    // as "null".
                    item.label = "${itemWithProperties.item?.amount}x ${itemWithProperties.item?.name}"
                    item.description = builder.toString()
                    item.itemId = itemWithProperties.item?.uid
                    return@flatMap Observable.just(item)
                }
                .toList()
                .toBlocking()
                .singleOrDefault(ArrayList())

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<EditCartItem>).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_edit_cart, parent, false)
        return EditCartViewHolder(view, fragment)
    }

    override fun getItemCount() = items.size

    /**
     * Holds one row's display data. itemId carries the cart item's uid so the holder can refer
     * back to it.
     */
    class EditCartItem() {
        var label: String? = null
        var description: String? = null
        var itemId: Long? = null
    }
}
