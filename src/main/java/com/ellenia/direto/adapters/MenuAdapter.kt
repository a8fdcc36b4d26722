/*
 * Backs the store menu RecyclerView with one ordered list of rows: a header, an optional loading
 * skeleton, a user message, and category, item and featured-items rows. Each row reports a view
 * type and a stable id, which getItemViewType, getItemId and onCreateViewHolder use to pick a
 * holder, which is then bound with that row. Header changes mutate the shared header object and
 * then request a rebind of a fixed position through the small action classes. Insertions and
 * removals update rows first and then hand the notification to runWhenNotComputingLayout instead
 * of notifying directly.
 */
package com.ellenia.direto.adapters

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ellenia.atilioSushiPrime0.R
import com.ellenia.direto.fragments.StoreFragment
import com.ellenia.direto.holders.BaseViewHolder
import com.ellenia.direto.holders.FeaturedItemViewHolder
import com.ellenia.direto.holders.UserMessageViewHolder
import com.ellenia.direto.holders.menu.FeaturedItemsViewHolder
import com.ellenia.direto.holders.menu.MenuCategoryViewHolder
import com.ellenia.direto.holders.menu.MenuHeaderViewHolder
import com.ellenia.direto.holders.menu.MenuItemViewHolder
import com.ellenia.direto.holders.menu.MenuLoadingHolder
import com.ellenia.direto.interfaces.TestableAdapter
import com.ellenia.direto.model.BusinessHour
import com.ellenia.direto.model.UserMessage
import com.ellenia.direto.model.entity.Category
import com.ellenia.direto.model.entity.FeaturedItems
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.utils.Analytics

class MenuAdapter(
        val storeFragment: StoreFragment,
        private var recyclerView: RecyclerView,
        private val analytics: Analytics
) : DeliveryAdapter(), TestableAdapter {

    val header = AdapterHeader()

    private val loadingRow = AdapterLoading()

    /**
     * Display order of all rows; every notify call assumes this list has already been changed to
     * match.
     */
    internal val rows = ArrayList<ItemRow>()

    init {
        // Stable ids come from each row's itemId, so ids must stay unique across rows; the fixed
        // rows use the negative constants -2, -3 and -6.
        setHasStableIds(true)
    }

    /**
     * Common shape of every row: type selects the holder in onCreateViewHolder, and itemId is
     * returned from getItemId.
     */
    interface ItemRow {
        val type: Int
        val itemId: Long
    }

    /**
     * Single shared header row with type 0 and id -3; setters change a field here and then request
     * a rebind of position 0.
     */
    class AdapterHeader : ItemRow {

        var storeName: String? = null

        var storeAddress: String? = null

        var storeSubtitle: String? = null

        var storeTimeTable: List<BusinessHour>? = null

        var isOpen: Boolean = false

        var imageHeight: Int = 0

        var isFeatured: Boolean = false

        var openUntilText: String? = null

        var headerBackgroundImage: String? = null

        var deliveryAvailable: Boolean? = null

        var hideStoreAddress: Boolean? = null

        var schedulingDate: String? = null

        override val itemId: Long = -3

        fun setIndex(x: Int) {
            // Ignored
        }

        override val type: Int = 0
    }

    /**
     * Row wrapping a UserMessage; type 7 makes onCreateViewHolder create a UserMessageViewHolder.
     */
    class AdapterUserMessage(var userMessage: UserMessage) : ItemRow {
        override val itemId: Long = -6

        override val type: Int = 7
    }

    /**
     * Skeleton loading row with type 3 and id -2; the adapter reuses the one instance kept in
     * loadingRow.
     */
    class AdapterLoading : ItemRow {
        override val itemId: Long = -2

        fun setIndex(x: Int) {
            // Ignored
        }

        override val type: Int = 3
    }

    /**
     * Row for one of a category, an item or a featured-items block, set by whichever constructor
     * was used.
     */
    class AdapterItem : ItemRow {
        constructor(category: Category) {
            this.category = category
        }

        constructor(item: Item) {
            this.item = item
        }

        constructor(featuredItems: FeaturedItems) {
            this.featuredItems = featuredItems
        }

        var category: Category? = null

        var item: Item? = null

        var featuredItems: FeaturedItems? = null

        /**
         * Hashes a string key: a fixed text for featured blocks, otherwise the item's itemId,
         * otherwise the category id. For example, an item with itemId 42 gets the hash of "42".
         */
        override val itemId: Long
            get() = when {
                featuredItems !== null -> "featuredItems"
                item !== null -> item!!.itemId.toString()
                else -> category?.id.toString()
            }.hashCode().toLong()

        /**
         * The checks run in this order, so a featured block wins over everything else. An item
         * with a non-empty featuredItemType gets 6, and a null or empty one gets 2. A row with
         * nothing set gets -4, which onCreateViewHolder sends to the category holder.
         */
        override val type: Int
            get() = when {
                featuredItems !== null -> 5
                category !== null -> 1
                item?.featuredItemType?.isNullOrEmpty() == false -> 6
                item !== null -> 2
                else -> -4
            }
    }

    /**
     * Linear scan for the loading row's position; returns -1 when it is absent.
     */
    val loadingIndex: Int
        get() {
            for ((index, value) in rows.withIndex()) {
                if (value is AdapterLoading) return index
            }

            return -1
        }

    /**
     * Assumes every holder is a BaseViewHolder; any other holder type makes this cast throw.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as BaseViewHolder<*>).recycle()
    }

    fun showLoading() {
        // Does nothing when a loading row already exists, so repeated calls add only one.
        if (loadingIndex == -1) {
            // If the header is not in rows, indexOf gives -1 and the loading row goes to position
            // 0.
            val headerIndex = rows.indexOf(header)
            rows.add(headerIndex + 1, loadingRow)

            // The position is looked up when the block runs, not when it is handed over.
            runWhenNotComputingLayout { notifyItemInserted(rows.indexOf(loadingRow)) }
        }
    }

    fun setSchedulingDate(schedulingDate: String) {
        header.schedulingDate = schedulingDate
        // Rebinds position 0 only, so the header must be the first row.
        runWhenNotComputingLayout(SetSchedulingDateAction(this))
    }

    /**
     * The header shows openUntilText on its time table button and lists businessHours when tapped.
     */
    fun setStoreTimeTable(isOpen: Boolean, isFeatured: Boolean, openUntilText: String?, businessHours: List<BusinessHour>) {
        header.isOpen = isOpen
        header.isFeatured = isFeatured
        header.openUntilText = openUntilText
        header.storeTimeTable = businessHours
        runWhenNotComputingLayout(SetStoreTimeTableAction(this))
    }

    override fun getRecyclerView(): RecyclerView = recyclerView

    override fun getItemId(position: Int): Long {
        return rows[position].itemId
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<ItemRow>).bind(rows[position])
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    fun hideLoading() {
        // The index is captured before removal because the notification must report where the row
        // was.
        val index = loadingIndex

        if (index != -1) {
            rows.removeAt(index)

            runWhenNotComputingLayout { notifyItemRemoved(index) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                MenuHeaderViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.menu_header, parent, false), storeFragment)
            }
            1 -> MenuCategoryViewHolder.create(parent)
            2 -> MenuItemViewHolder.create(parent, storeFragment, analytics)
            3 -> {
                // The loading holder stacks skeleton rows in a vertical wrapper built with the
                // fragment's activity as context; 0..2 is inclusive, so there are three rows.
                val wrapperLayout = LinearLayout(storeFragment.activity)
                wrapperLayout.orientation = LinearLayout.VERTICAL
                for (i in 0..2) {
                    val row = LayoutInflater.from(parent.context).inflate(
                            R.layout.menu_item_skeleton, parent, false
                    )
                    wrapperLayout.addView(row)
                }
                MenuLoadingHolder(wrapperLayout)
            }
            5 -> FeaturedItemsViewHolder.create(parent)
            6 -> FeaturedItemViewHolder.create(parent, storeFragment, analytics)
            7 -> UserMessageViewHolder.create(parent)
            else -> MenuCategoryViewHolder.create(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].type
    }

}
