/*
 * Shows one item with its option properties, lets the user pick options, a note and an amount, and
 * checks the choices against each property's minimum and maximum before asking the presenter to
 * save them to the cart. onCreate creates two BehaviorSubjects and then loads the item from saved
 * state, from the arguments, or from a cart entry through the presenter. loadItem pushes the item
 * into itemSubject, and setupViews builds the adapter, publishes it on adapterSubject and
 * subscribes to itemSubject to pick the layout with or without a photo. Whenever code here acts on
 * the view through the presenter, it uses presenter.attachedView if one is set and otherwise
 * queues the action in presenter.pendingActions.
 */
package com.ellenia.direto.fragments

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.content.ContextCompat
import android.support.v4.util.Pair
import android.support.v4.view.ViewCompat
import android.support.v7.app.ResourcesFlusher
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.bumptech.glide.Glide
import com.ellenia.direto.R
import com.ellenia.direto.activities.PhotoActivity
import com.ellenia.direto.adapters.ItemOptionsAdapter
import com.ellenia.direto.base.BasePresenterFragment
import com.ellenia.direto.base.DeliveryImageUrl
import com.ellenia.direto.behaviors.ItemOptionsRecyclerViewBehavior
import com.ellenia.direto.behaviors.ItemOptionsRecyclerWithImageViewBehavior
import com.ellenia.direto.behaviors.ItemOptionsToolbarBehavior
import com.ellenia.direto.extensions.analytics
import com.ellenia.direto.interfaces.Pausable
import com.ellenia.direto.interfaces.presenters.BasePresenter
import com.ellenia.direto.interfaces.views.BaseView
import com.ellenia.direto.model.entity.Item
import com.ellenia.direto.model.entity.Option
import com.ellenia.direto.model.entity.Property
import com.ellenia.direto.model.entity.wrapper.ItemWithProperties
import com.ellenia.direto.model.entity.wrapper.PropertyWithOptions
import com.ellenia.direto.presenters.ItemOptionsPresenter
import com.ellenia.direto.utils.Analytics
import com.ellenia.direto.utils.SnappingLinearLayoutManager
import com.ellenia.direto.widgets.DeliveryRecyclerView

import icepick.State

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.Random

import rx.functions.Action1
import rx.subjects.BehaviorSubject

import timber.log.Timber

/**
 * Every use of presenter casts it to ItemOptionsPresenter, the type that createPresenter returns.
 */
class ItemOptionsFragment : BasePresenterFragment() {

    /**
     * Assigned in setupViews, so the methods that change rows either check it for null or assert
     * it.
     */
    private var adapter: ItemOptionsAdapter? = null
    var analytics: Analytics? = null
    var layoutManager: LinearLayoutManager? = null
    /**
     * A BehaviorSubject replays its latest item, so an item pushed by loadItem during onCreate
     * still reaches the subscriber that setupViews adds later.
     */
    var itemSubject: BehaviorSubject<Item>? = null
    /**
     * refreshAmount subscribes here, so it gets the adapter at once if setupViews has already
     * published it, or later when it does.
     */
    var adapterSubject: BehaviorSubject<ItemOptionsAdapter>? = null
    /**
     * Read with getLong, so it is 0 when the argument is absent, and 0 means there is no cart
     * entry to edit.
     */
    private var cartItemToEdit: Long = 0L
    /**
     * Set only in the item subscriber, and true only for an item with a non-empty coverPhoto;
     * openPhotoActivity does nothing until it is true.
     */
    private var photoReady: Boolean = false

    /**
     * Kept through Icepick state, so after a restore onCreate prefers this item over the "item"
     * argument.
     */
    @State
    @JvmField
    var mItem: Item? = null

    /**
     * Saved with the fragment state and shown again each time an item reaches setupViews'
     * subscriber.
     */
    @State
    @JvmField
    var mTotalItemPrice: Double? = 0.0

    override val snackbarAnchorView: View?
        get() = view?.findViewById<CoordinatorLayout>(R.id.container)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_item_options, container, false)
    }

    /**
     * A missing arguments Bundle is logged, and an empty Bundle is returned so that lookups give
     * null or 0 instead of failing.
     */
    val argumentsOrEmpty: Bundle
        get() {
            val arguments = arguments
            if (arguments == null) {
                Timber.e(Throwable(), "getArguments() returning null")
                return Bundle()
            }
            return arguments
        }

    /**
     * Asserts adapterSubject and itemSubject, so it relies on onCreate having created both first.
     */
    override fun setupViews() {
        val toolbar = view!!.findViewById<Toolbar>(R.id.toolbar)
        appCompatActivity.setSupportActionBar(toolbar)
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.elevation = 0f
        appCompatActivity.supportActionBar?.setTitle("")
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The finish button stays unclickable until the item subscriber below has run.
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).isClickable = false
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).setOnClickListener {
            addToCart()
        }

        view!!.findViewById<TextView>(R.id.finishButtonLabel).text = resources.getString(R.string.add_to_cart)

        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).itemAnimator = null

        layoutManager = SnappingLinearLayoutManager(
                activity!!, LinearLayoutManager.VERTICAL, false,
                R.dimen.scroll_offset, view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView))

        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).layoutManager = layoutManager
        // mItem may still be null here; the item subscriber sets adapter.item once an item
        // arrives.
        val itemOptionsAdapter = ItemOptionsAdapter(this, mItem)
        adapter = itemOptionsAdapter
        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).adapter = itemOptionsAdapter

        // Publishing the adapter releases any refreshAmount subscriptions that were waiting for
        // it.
        adapterSubject!!.onNext(adapter)

        // If loadItem already ran, the BehaviorSubject delivers that item to this subscriber
        // straight away.
        itemSubject!!.subscribe(Action1<Item> { item ->
            mItem = item
            adapter!!.item = mItem
            adapter!!.updateHeader()
            // A null or empty coverPhoto counts as no photo.
            if (!((mItem?.coverPhoto ?: "").isEmpty())) {
                // Photo layout: Glide loads the cover image, photo taps are enabled, and the list
                // gets the behavior used with an image.
                photoReady = true
                activity?.let {
                    Glide.with(it)
                            .load(DeliveryImageUrl(mItem!!.coverPhoto))
                            .into(view!!.findViewById<ImageView>(R.id.item_image))
                }

                setupPhotoClickListener()

                (view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView)
                        .layoutParams as CoordinatorLayout.LayoutParams)
                        .behavior = ItemOptionsRecyclerWithImageViewBehavior()
            } else {
                // No-photo layout: the image and its shadow are hidden, the list's top padding is
                // set to 0, both the toolbar and the list get behaviors for a layout without a
                // photo, and the window background turns white.
                photoReady = false
                view!!.findViewById<ImageView>(R.id.item_image).visibility = View.GONE
                view!!.findViewById<View>(R.id.image_shadow).visibility = View.GONE

                view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).setPadding(
                        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).paddingLeft,
                        0,
                        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).paddingRight,
                        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).paddingBottom
                )

                (view!!.findViewById<Toolbar>(R.id.toolbar).layoutParams as CoordinatorLayout.LayoutParams).behavior = ItemOptionsToolbarBehavior()
                (view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).layoutParams as CoordinatorLayout.LayoutParams).behavior = ItemOptionsRecyclerViewBehavior()

                // The back arrow is tinted dark gray on this white layout; if the drawable cannot
                // be loaded, the untinted null is passed on.
                val upArrow = ContextCompat.getDrawable(context!!, R.drawable.ic_arrow_back)
                if (upArrow != null) {
                    upArrow.setColorFilter(ContextCompat.getColor(context!!, R.color.dark_gray), PorterDuff.Mode.SRC_ATOP)
                }
                appCompatActivity.supportActionBar!!.setHomeAsUpIndicator(upArrow)

                appCompatActivity.window.setBackgroundDrawableResource(R.color.white)

            }
            // Only now can addToCart be triggered, since the item is known.
            view!!.findViewById<ConstraintLayout>(R.id.finishButton).isClickable = true
            analytics!!.viewItem(item.itemId.toString(), item.name!!)

            // Shows the saved total again so that a restored price appears with the item.
            showTotalPrice(mTotalItemPrice)
        }, Action1<Throwable> { throwable ->
            Timber.e("", throwable)
        })

        view!!.findViewById<ConstraintLayout>(R.id.finishButton).setOnClickListener {
            addToCart()
        }
    }

    override fun createPresenter(): BasePresenter = ItemOptionsPresenter()

    /**
     * Decreases the amount without letting it go below 1: an amount of 1 becomes 0 and is clamped
     * back to 1, and an amount of 3 becomes 2. The total is then recomputed.
     */
    fun decreaseAmount() {
        ResourcesFlusher.logEvent(analytics(), "item", "change_amount")
        val presenter = presenter as ItemOptionsPresenter
        presenter.amount--
        val amount = presenter.amount
        presenter.amount = if (amount < 1) 1 else amount
        presenter.updateTotal()
        // The new amount is shown at once if a view is attached; otherwise the action waits in
        // pendingActions.
        val showAmount: (BaseView) -> Unit = { view ->
            (view as ItemOptionsFragment).refreshAmount(presenter.amount)
        }
        val attachedView = presenter.attachedView
        if (attachedView != null) {
            showAmount(attachedView)
        } else {
            presenter.pendingActions.add(showAmount)
        }
    }

    fun resetOptions() {
        ResourcesFlusher.logEvent(analytics(), "item", "change_amount")
        (presenter as ItemOptionsPresenter).resetOptions()
    }

    /**
     * Builds an ItemWithProperties from the presenter's state, validates it, and either starts
     * saveToCart or turns the finish button back on.
     */
    fun addToCart() {
        ResourcesFlusher.logEvent(analytics(), "item", "add_to_cart")
        val presenter = presenter as ItemOptionsPresenter

        // the finish button stays blocked while the selection is validated
        val disableFinishButton: (BaseView) -> Unit = { view ->
            (view as ItemOptionsFragment).setFinishButtonClickable(false)
        }
        val attachedView = presenter.attachedView
        if (attachedView != null) {
            disableFinishButton(attachedView)
        } else {
            presenter.pendingActions.add(disableFinishButton)
        }

        // Stays false unless the validation block reaches its end.
        var isValid = false
        // cartId is set in onCreate only when a cart entry is opened for editing.
        val isEditing = presenter.cartId != null
        // An edit keeps the uid of the cart entry being edited; a new entry gets a random
        // uid.
        val itemId: Long? = if (isEditing) presenter.cartItem?.item?.uid else Random().nextLong()
        // The copied item carries the presenter's current price, amount and note along with the
        // chosen uid.
        val itemWithProperties = ItemWithProperties(
                presenter.item!!.copy(
                        uid = itemId,
                        total = presenter.price,
                        amount = presenter.amount,
                        comments = presenter.note
                ),
                ArrayList<PropertyWithOptions>()
        )

        // Only the values of the map are used; its keys do not matter here.
        val selectedOptions = presenter.selectedOptionsMap.values
        // Selections are grouped by property id and each property gets a fresh uid plus the
        // item's uid as itemsId. Options with amount 0 are dropped, and a property left with no
        // options is not added. For example, property A with options x (2) and y (0) becomes A
        // holding only x.
        selectedOptions
                .distinctBy { it.property.id }
                .map { it.property.copy(uid = Random().nextLong(), itemsId = itemWithProperties.item?.uid) }
                .map { property ->
                    PropertyWithOptions(property, selectedOptions
                            .filter { it.property.id == property.id }
                            .filter { it.amount > 0 }
                            .map { it.option.copy(uid = Random().nextLong(), amount = it.amount, propertiesId = property.uid) })
                }
                .filter { !it.options.isNullOrEmpty() }
                .forEach { itemWithProperties.properties = itemWithProperties.properties!! + it }

        // The label lets return@validation leave at the first failed check while isValid is still
        // false.
        run validation@{
            // A null response means the properties have not arrived yet, so no check can be made.
            val propertiesResponse = presenter.propertiesResponse
            if (propertiesResponse != null) {
                // every mandatory property needs a selected option
                if (propertiesResponse.data() != null && presenter.propertiesResponse!!.data()!!.properties() != null) {
                    for (property in presenter.propertiesResponse!!.data()!!.properties()!!) {
                        // A missing comboMinChoices counts as 0, which makes the property
                        // optional. For example, min "1" with nothing chosen for that property
                        // scrolls to its header and ends validation.
                        val min = property.comboMinChoices?.toInt() ?: 0
                        val propertyId = property.id
                        // A property counts as chosen if any built property has the same id; built
                        // properties have already lost their zero-amount options.
                        val isSelected = (itemWithProperties.properties ?: ArrayList()).any { it.property?.id == propertyId }
                        if (!isSelected && min > 0) {
                            val scrollToMissing: (BaseView) -> Unit = { view ->
                                (view as ItemOptionsFragment).scrollToPropertyHeader(propertyId)
                            }
                            val missingView = presenter.attachedView
                            if (missingView != null) {
                                scrollToMissing(missingView)
                            } else {
                                presenter.pendingActions.add(scrollToMissing)
                            }
                            // Only the first missing property is reported.
                            return@validation
                        }
                    }
                }

                // the amount of selected options must lie between the property's minimum and maximum
                for (options in itemWithProperties.properties ?: ArrayList()) {
                    // Missing bounds count as 0. An option with a null amount counts as 1. For
                    // example, min 1 and max 2 with amounts 2 and 1 give a count of 3, which is
                    // outside 1..2, so the list scrolls to that header.
                    val min = (options.property?.comboMinChoices ?: "0").toInt()
                    val max = (options.property?.comboMaxChoices ?: "0").toInt()
                    val optionList = options.options
                    val count = if (optionList != null && optionList.isNotEmpty()) {
                        optionList.map { it.amount ?: 1 }.sum()
                    } else {
                        0
                    }
                    if (count !in min..max) {
                        val scrollToInvalid: (BaseView) -> Unit = { view ->
                            (view as ItemOptionsFragment).scrollToPropertyHeader(options.property?.id!!)
                        }
                        val invalidView = presenter.attachedView
                        if (invalidView != null) {
                            scrollToInvalid(invalidView)
                        } else {
                            presenter.pendingActions.add(scrollToInvalid)
                        }
                        return@validation
                    }
                }
                // Reached only when every mandatory property has a choice and every chosen
                // property's count is within its range.
                isValid = true
            } else {
                // Tells the user the server has not answered yet and asks for the properties
                // again; isValid stays false.
                val showWaiting: (BaseView) -> Unit = { view ->
                    (view as ItemOptionsFragment).showError(
                            presenter.app.resources.getString(R.string.still_waiting_for_server_response))
                }
                val waitingView = presenter.attachedView
                if (waitingView != null) {
                    showWaiting(waitingView)
                } else {
                    presenter.pendingActions.add(showWaiting)
                }
                presenter.launch { presenter.retrieveProperties() }
            }
        }

        // On failure the finish button is enabled again. On success it stays disabled while
        // saveToCart runs.
        if (!isValid) {
            val enableFinishButton: (BaseView) -> Unit = { view ->
                (view as ItemOptionsFragment).setFinishButtonClickable(true)
            }
            val currentView = presenter.attachedView
            if (currentView != null) {
                enableFinishButton(currentView)
            } else {
                presenter.pendingActions.add(enableFinishButton)
            }
        } else {
            presenter.launch { presenter.saveToCart(itemWithProperties, isEditing) }
        }
    }

    /**
     * A single tap on the list counts as a photo tap when it lands above the top of the list's
     * first child on screen, which is the area the photo takes up.
     */
    private fun setupPhotoClickListener() {
        view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).setOnSingleTapUpListener { event ->
            // intercept single tap event on the range of photo
            val coords = intArrayOf(0, 0)
            view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView).getChildAt(0).getLocationOnScreen(coords)

            // A null event is treated as Y = 0. The listener returns false in every case.
            if ((event?.rawY?.toInt() ?: 0) < coords[1]) {
                // open activity when touch is located on the picture and not on the content, which starts below the photo eg. name, description
                openPhotoActivity()
            }
            false
        }

    }

    /**
     * Returns false only when there is no photo. Once photoReady is set it returns true, even when
     * mItem is null and nothing starts.
     */
    fun openPhotoActivity(): Boolean {
        if (!photoReady) {
            // only an item with a photo can open it
            return false
        }

        val mItem = this.mItem
        if (mItem != null) {
            // pause the behaviors while the photo is shown
            for (i in 0 until view!!.findViewById<CoordinatorLayout>(R.id.container).childCount) {
                val child = view!!.findViewById<CoordinatorLayout>(R.id.container).getChildAt(i)
                val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is Pausable) {
                    behavior.pause()
                }
            }

            // The image gets the shared transition name so that PhotoActivity can animate from it.
            ViewCompat.setTransitionName(view!!.findViewById<ImageView>(R.id.item_image), getString(R.string.item_image_transition_name))
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity!!,
                    Pair<View, String>(view!!.findViewById<ImageView>(R.id.item_image),
                            ViewCompat.getTransitionName(view!!.findViewById<ImageView>(R.id.item_image))))

            val intent = Intent(activity!!, PhotoActivity::class.java)
            intent.putExtra("image_url", mItem.coverPhoto ?: "")

            // Request code 6; onActivityResult resumes the behaviors whatever code comes back.
            appCompatActivity.startActivityFromFragment(this, intent, 6, options.toBundle())
        }

        return true
    }

    fun setFinishButtonClickable(clickable: Boolean) {
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).isClickable = clickable
    }

    override fun onResume() {
        super.onResume()
        ResourcesFlusher.setCurrentScreen(analytics(), activity, "item")
        ResourcesFlusher.logEvent(analytics(), "item", "view")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fades the finish button in from alpha 0 and removes every Loading placeholder row.
     */
    override fun showLoading() {
        // show finish button
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).visibility = View.VISIBLE

        view!!.findViewById<ConstraintLayout>(R.id.finishButton).alpha = 0F
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).animate().alpha(1F).start()

        val adapter = this.adapter
        if (adapter != null) {
            adapter.rows.filterIsInstance(ItemOptionsAdapter.AdapterItem.Loading::class.java).forEach {
                // Each index is looked up in the current rows, so earlier removals do not shift
                // the rows that are removed later.
                val index = adapter.rows.indexOf(it)
                adapter.rows.removeAt(index)
                adapter.notifyItemRemoved(index)
            }
        }
    }

    /**
     * Hides the finish button but keeps its space, since it is INVISIBLE rather than GONE, and
     * appends placeholder rows.
     */
    override fun hideLoading() {
        view!!.findViewById<ConstraintLayout>(R.id.finishButton).visibility = View.INVISIBLE

        val adapter = this.adapter
        if (adapter != null) {
            // Four Loading placeholders are appended (0..3 is inclusive) and the adapter is
            // notified of the insertion.
            val start = adapter.rows.size
            for (i in 0..3)
                adapter.rows.add(ItemOptionsAdapter.AdapterItem.Loading())
            adapter.notifyItemRangeInserted(start, 4)
        }
    }

    override fun showError(errorMessage: String) {
        Snackbar.make(view!!.findViewById<CoordinatorLayout>(R.id.container), errorMessage, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Stores the price so that it is saved with the fragment state, then formats it in the default
     * locale with the currency code taken from a string resource.
     */
    fun showTotalPrice(price: Double?) {
        mTotalItemPrice = price
        val nf = NumberFormat.getCurrencyInstance(Locale.getDefault())
        nf.currency = Currency.getInstance(getString(R.string.currency))
        view!!.findViewById<TextView>(R.id.finishButtonTotal).text = nf.format(mTotalItemPrice)
    }

    /**
     * Rebuilds the list as the header, then for each property its header row followed by its
     * visible options, then a Note row and an amount row.
     */
    fun showProperties(properties: List<Property>) {
        val itemOptionsAdapter = adapter!!
        val size = itemOptionsAdapter.rows.size
        // All rows but the item's header are cleared, including any Loading placeholders, before
        // the property rows are rebuilt.
        itemOptionsAdapter.rows.clear()
        itemOptionsAdapter.rows.add(itemOptionsAdapter.header)
        // Both the range removal and a full data change are announced after the clear.
        itemOptionsAdapter.notifyItemRangeRemoved(0, size)
        itemOptionsAdapter.notifyDataSetChanged()

        // A property with null options is kept and shows only its header, while a property with an
        // empty options list is dropped. For example, options a (visible) and b (Hidden) give a
        // header row plus a.
        itemOptionsAdapter.rows.addAll(properties.filter { it.options == null || it.options!!.isNotEmpty() }.flatMap { property ->
            val items = mutableListOf<ItemOptionsAdapter.AdapterItem>()

            items.add(ItemOptionsAdapter.AdapterItem.PropertyHeader(property))
            items.addAll(
                    (property.options ?: listOf())
                            .filter { it.status != Option.Status.Hidden.value }
                            .map { ItemOptionsAdapter.AdapterItem.PropertyOption(property, it) }
            )

            items
        })

        // oldSize counts the header and property rows; the Note and amount rows are appended after
        // them.
        val oldSize = itemOptionsAdapter.rows.size
        // The header and property rows are announced as one insertion starting at 0.
        itemOptionsAdapter.notifyItemRangeInserted(0, oldSize)

        itemOptionsAdapter.rows.add(ItemOptionsAdapter.AdapterItem.Note())
        itemOptionsAdapter.notifyItemInserted(itemOptionsAdapter.rows.size - 1)

        // itemAmount is kept so refreshAmount can find and update the amount row later.
        itemOptionsAdapter.itemAmount = ItemOptionsAdapter.AdapterItem.ItemAmount(itemOptionsAdapter.amount)

        itemOptionsAdapter.rows.add(itemOptionsAdapter.itemAmount!!)
        itemOptionsAdapter.notifyItemInserted(itemOptionsAdapter.rows.indexOf(itemOptionsAdapter.itemAmount!!))
    }

    /**
     * Does nothing when there is no adapter yet or when no header matches the id.
     */
    fun scrollToPropertyHeader(id: String?) {
        if (adapter == null)
            return

        // view type 2 is a property header
        val holderPosition = adapter!!.rows.indexOfFirst { it.type == 2 && (it as ItemOptionsAdapter.AdapterItem.PropertyHeader).property.id == id }

        if (holderPosition != -1) {
            val listView = view!!.findViewById<DeliveryRecyclerView>(R.id.storeRecyclerView)
            listView.smoothScrollToPosition(holderPosition)

            // if toast is already showing and you click on a property header
            // this would display toast again since the onBind of the list item would not be called
            val itemOptionsAdapter = adapter!!
            (itemOptionsAdapter.rows[holderPosition] as? ItemOptionsAdapter.AdapterItem.PropertyHeader)?.let {
                // Marking the header expanded and notifying the change makes the adapter rebind
                // that row.
                it.expanded = true
                itemOptionsAdapter.notifyItemChanged(holderPosition)
            }
        }
    }

    /**
     * Resumes the behaviors paused in openPhotoActivity, and it does so for any request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        for (i in 0 until view!!.findViewById<CoordinatorLayout>(R.id.container).childCount) {
            val child = view!!.findViewById<CoordinatorLayout>(R.id.container).getChildAt(i)
            val behavior = (child.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is Pausable) {
                behavior.resume()
            }
        }
    }

    /**
     * Goes through adapterSubject so that a call made before setupViews still takes effect once
     * the adapter is published. The amount row is updated only if itemAmount exists and is still
     * in rows; otherwise only adapter.amount changes.
     */
    fun refreshAmount(amount: Int) {
        adapterSubject!!
                .subscribe(Action1<ItemOptionsAdapter> { itemOptionsAdapter ->
                    itemOptionsAdapter.amount = amount
                    if (itemOptionsAdapter.itemAmount != null && itemOptionsAdapter.rows.indexOf(itemOptionsAdapter.itemAmount!!) >= 0) {
                        itemOptionsAdapter.itemAmount!!.amount = itemOptionsAdapter.amount
                        itemOptionsAdapter.notifyItemChanged(itemOptionsAdapter.rows.indexOf(itemOptionsAdapter.itemAmount!!))
                    }
                })
    }

    /**
     * Shows the message as a long toast and finishes the whole activity, not only this fragment.
     */
    fun showToastAndFinish(message: String) {
        Toast.makeText(appCompatActivity, message, Toast.LENGTH_LONG).show()
        appCompatActivity.finish()
    }

    /**
     * Shares the item with both the view subscriber and the presenter, then asks the presenter to
     * load its properties.
     */
    fun loadItem(item: Item) {
        itemSubject!!.onNext(item)
        val presenter = presenter as ItemOptionsPresenter

        presenter.item = item
        // A price that is already nonzero, as with an entry being edited, is kept; otherwise the
        // item's numericPrice is used, or 0 when it has none.
        presenter.price = if (presenter.price != 0.0) presenter.price else (presenter.item!!.numericPrice ?: 0.0)
        presenter.updateTotal()
        val showTotal: (BaseView) -> Unit = { view ->
            (view as ItemOptionsFragment).showTotalPrice(presenter.price)
        }
        val attachedView = presenter.attachedView
        if (attachedView != null) {
            showTotal(attachedView)
        } else {
            presenter.pendingActions.add(showTotal)
        }
        presenter.launch { presenter.retrieveProperties() }
    }

    /**
     * The subjects are created first so that they exist before loadItem pushes into them later in
     * this method.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        itemSubject = BehaviorSubject.create()
        adapterSubject = BehaviorSubject.create()
        super.onCreate(savedInstanceState)

        // Sources are tried in order: the restored mItem, then the "item" argument, then the cart
        // entry id. With none of them the activity is finished.
        val itemExtra: Item? = argumentsOrEmpty.getParcelable<Item>("item")
        cartItemToEdit = argumentsOrEmpty.getLong("cart_item_to_edit")
        val mItem = this.mItem
        if (mItem != null) {
            loadItem(mItem)
        } else if (itemExtra != null) {
            loadItem(itemExtra)
        } else {
            if (cartItemToEdit == 0L) {
                Timber.e(Throwable(), "Item was not passed")
                activity!!.finish()
                // This return comes before analytics is created, so analytics stays null on this
                // path.
                return
            }
            val presenter = (presenter as ItemOptionsPresenter)

            // the item is loaded from the cart entry that is being edited
            val cartItemId = cartItemToEdit
            presenter.cartId = cartItemId
            // The item comes from the cart entry, and cartId marks addToCart's result as an edit.
            presenter.launch { presenter.loadCartItem(cartItemId) }
        }
        // Analytics is created only after the item source has been chosen.
        analytics = Analytics.create(activity!!)
    }

}
