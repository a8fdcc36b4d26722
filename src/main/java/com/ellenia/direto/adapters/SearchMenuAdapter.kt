/*
 * Shows categories and items as rows of a RecyclerView list and narrows them to a search query.
 * The full list sits in allRows and the shown list in rows. The filter method picks matches on a
 * computation thread, then, on the main thread, diffs old against new, applies the changes and
 * toggles the activity's empty view. View types tie each row class to a holder and layout: 0 item,
 * -1 category, -2 loading.
 */
package com.ellenia.direto.adapters

import android.support.v7.app.ResourcesFlusher
import android.support.v7.util.AdapterListUpdateCallback
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.SearchMenuFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.CategoryHolder
import com.ellenia.direto.holders.ItemHolder
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.Item

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SearchMenuAdapter(val fragment: SearchMenuFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the source that filter reads. While it is null, every query yields an empty list.
     */
    var allRows: ArrayList<Row>? = null
    var rows: ArrayList<Row> = ArrayList()

    abstract class Row {

        abstract val id: Long
    }

    class ItemRow(val item: Item) : Row() {
        /**
         * The id is the hash of the item id's text, so two distinct items can share an id.
         */
        override val id: Long
            get() = item.itemId.toString().hashCode().toLong()
    }

    class CategoryRow(val category: Category) : Row() {
        override val id: Long
            get() = category.id.toString().hashCode().toLong()
    }

    class LoadingRow : Row() {
        var rows = 0
        override val id: Long
            get() = -2L
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<Row>).bind(rows[position])
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    fun filter(query: String) {
        // The query and every row name go through the same normalization, and the match ignores
        // case.
        val text = ResourcesFlusher.normalizeForSearch(query)
        Observable.just(true)
                .observeOn(Schedulers.computation())
                .map { _: Boolean ->
                    // An empty query keeps only the category rows
                    if (text.isEmpty())
                        allRows?.filter { it is CategoryRow } ?: emptyList()
                    else
                        allRows?.filter {
                            when (it) {
                                is CategoryRow -> ResourcesFlusher.normalizeForSearch(it.category.name)?.contains(text, true) == true
                                is ItemRow -> ResourcesFlusher.normalizeForSearch(it.item.name)?.contains(text, true) == true
                                else -> false
                            }
                        } ?: emptyList()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .map { filteredRows: List<Row> ->
                    val result = DiffUtil.calculateDiff(DiffCallback(this.rows, filteredRows))
                    this.rows = ArrayList(filteredRows)
                    result.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                    // The empty view appears whenever nothing matches, which includes the case
                    // where allRows is null.
                    if (rows.isEmpty()) {
                        fragment.activity?.findViewById<View>(R.id.empty_view)?.visibility = View.VISIBLE
                    } else {
                        fragment.activity?.findViewById<View>(R.id.empty_view)?.visibility = View.GONE
                    }
                }
                .subscribe()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        when (viewType) {
            0 -> return ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false), fragment)
            -1 -> return CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_item, parent, false), fragment)
            -2 -> return LoadingHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loading, parent, false))

        }
        // Unknown view types fall back to the loading holder
        return onCreateViewHolder(parent, -2)
    }

    override fun getItemViewType(position: Int): Int {
        val row = rows[position]
        // A row of any other class gets -99, which onCreateViewHolder turns into a loading holder.
        return when (row) {
            is ItemRow -> 0
            is CategoryRow -> -1
            is LoadingRow -> -2
            else -> -99
        }
    }

    fun removeItemAndCategoryRows() {
        val iterator = rows.iterator()
        while (iterator.hasNext()) {
            val row = iterator.next()
            if (row is ItemRow || row is CategoryRow) {
                // The index is read before removal, so the notified position matches the list as
                // observers last saw it. For example, after the row at 0 is removed, the next
                // match that was at 1 is reported at 0.
                val index = rows.indexOf(row)
                iterator.remove()
                notifyItemRemoved(index)
            }
        }
    }
}
